/*
 * Checks both toArray forms. The plain one copies every element, or returns a zero-length array
 * for an empty collection. The one given an array reuses it when the collection fits and marks the
 * end with a null. Otherwise it makes a new array of the same component type.
 */
package b.f.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CollectionToArrayTest {

    private final List<String> three = Arrays.asList("a", "b", "c");

    @Test
    public void toArrayCopiesTheElements() {
        assertArrayEquals(new Object[]{"a", "b", "c"}, CollectionToArray.toArray(new ArrayDeque<>(three)));
        assertEquals(0, CollectionToArray.toArray(Collections.emptyList()).length);
    }

    @Test
    public void toGivenArrayReusesItWhenItFits() {
        Object[] exact = new String[3];
        assertSame(exact, CollectionToArray.toArray(three, exact));
        assertArrayEquals(new Object[]{"a", "b", "c"}, exact);

        Object[] larger = {"x", "x", "x", "x", "x"};
        assertSame(larger, CollectionToArray.toArray(three, larger));
        // Index 3 gets the terminating null, and index 4 keeps its old x.
        assertArrayEquals(new Object[]{"a", "b", "c", null, "x"}, larger);

        Object[] forEmpty = {"x", "x"};
        assertSame(forEmpty, CollectionToArray.toArray(Collections.emptyList(), forEmpty));
        // An empty collection only nulls index 0 of the given array.
        assertArrayEquals(new Object[]{null, "x"}, forEmpty);
    }

    @Test
    public void toGivenArrayMakesOneOfTheSameTypeWhenTooSmall() {
        Object[] small = new String[1];
        Object[] result = CollectionToArray.toArray(three, small);
        assertEquals(String[].class, result.getClass());
        assertArrayEquals(new Object[]{"a", "b", "c"}, result);
        // small began full of nulls, so this shows no element was written into it.
        assertNull(small[0]);
    }
}
