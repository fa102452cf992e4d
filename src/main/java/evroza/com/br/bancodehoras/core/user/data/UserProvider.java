package evroza.com.br.bancodehoras.core.user.data;

import b.c.d_2;

/**
 * The result type is User from this package; callers must await it through the continuation.
 */
public interface UserProvider {
   Object getUser(d_2<? super User> continuation);
}
