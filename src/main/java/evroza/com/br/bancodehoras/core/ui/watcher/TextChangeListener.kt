package evroza.com.br.bancodehoras.core.ui.watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose users only care about onTextChanged; the other two callbacks do nothing.
 */
abstract class TextChangeListener : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
