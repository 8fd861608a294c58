/*
 * Reads R's nested classes by reflection and checks that every field in each class shares one
 * top-16-bit prefix, and which prefix each class has.
 */
package com.ralnerex.science15601;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {
    @Test
    public void idsOfEachClassShareThePackageAndTheClassType() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Map<String, String> ranges = new TreeMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            for (Field f : c.getDeclaredFields()) {
                // Unsigned shift keeps the top 16 bits, e.g. 2131427356 is 7f0b001c, giving 7f0b.
                String range = Integer.toHexString(f.getInt(null) >>> 16);
                // Returns null for a class's first field, so that field sets the prefix later
                // fields must match.
                String first = ranges.putIfAbsent(c.getSimpleName(), range);
                assertEquals(c.getSimpleName() + "." + f.getName(), first == null ? range : first, range);
            }
        }
        // TreeMap sorts by class name, which fixes this order.
        assertEquals("{color=7f05, drawable=7f07, id=7f08, layout=7f0b, mipmap=7f0d,"
                + " string=7f0f, style=7f10, xml=7f12}", ranges.toString());
    }
}
