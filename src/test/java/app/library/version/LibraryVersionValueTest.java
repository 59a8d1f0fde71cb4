/*
 * Checks LibraryVersionValue's value semantics: equality and hash code follow the library name and
 * the version, and both constructor arguments must be non-null.
 */
package app.library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionValueTest {

    @Test
    public void equalByNameAndVersionAndNullsRefused() {
        LibraryVersionValue value = new LibraryVersionValue("volley", "1.2.1");
        assertEquals(new LibraryVersionValue("volley", "1.2.1"), value);
        assertEquals(new LibraryVersionValue("volley", "1.2.1").hashCode(), value.hashCode());
        // Equality also holds against an anonymous LibraryVersion with the same getters, so equals
        // must not require the same concrete class.
        assertEquals(value, new LibraryVersion() {
            @Override public String getLibraryName() { return "volley"; }
            @Override public String getVersion() { return "1.2.1"; }
        });
        assertNotEquals(new LibraryVersionValue("appcompat", "1.2.1"), value);
        assertNotEquals(new LibraryVersionValue("volley", "1.2.0"), value);
        // Either null argument throws NullPointerException at construction.
        assertThrows(NullPointerException.class, () -> new LibraryVersionValue(null, "1.2.1"));
        assertThrows(NullPointerException.class, () -> new LibraryVersionValue("volley", null));
    }
}
