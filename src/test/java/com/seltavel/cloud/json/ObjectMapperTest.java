/*
 * Maps the public fields of a small bean to a JSONObject and back with ObjectMapper. The fields
 * are a boxed Boolean, an int array, a char, a BigDecimal and a nested bean array, and the tests
 * also check null array elements and an int array inside an Object array.
 */
package com.seltavel.cloud.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObjectMapperTest {

    /**
     * Public fields only. children lets an Entry array, including null elements, be nested in an
     * Entry.
     */
    public static class Entry {
        public Boolean confirmed;
        public int[] counts;
        public char grade;
        public BigDecimal amount;
        public Entry[] children;
    }

    @Test
    public void mapsBeanToJsonAndBack() throws Exception {
        Entry entry = new Entry();
        entry.confirmed = true;
        entry.counts = new int[]{3, 5};
        entry.grade = 'A';
        entry.amount = new BigDecimal("1234.5");

        JSONObject json = new ObjectMapper().mapToJson(entry);
        assertEquals(Boolean.TRUE, json.get("confirmed"));
        assertEquals("[3,5]", json.getJSONArray("counts").toString());

        // Reading from a JSONObject reparsed from text makes every value pass through its string
        // form. BigDecimal.equals also compares scale, so 1234.5 must come back with scale 1.
        Entry back = new ObjectMapper().mapToObject(new JSONObject(json.toString()), Entry.class);
        assertEquals(Boolean.TRUE, back.confirmed);
        assertArrayEquals(new int[]{3, 5}, back.counts);
        assertEquals('A', back.grade);
        assertEquals(new BigDecimal("1234.5"), back.amount);
    }

    @Test
    public void mapsNullElementsAndNestedPrimitiveArrays() throws Exception {
        Entry entry = new Entry();
        entry.children = new Entry[]{null};
        // A null element becomes JSON null and prints as "[null]". In mapToJsonArray, an int[]
        // element becomes a nested array.
        assertEquals("[null]", new ObjectMapper().mapToJson(entry).getJSONArray("children").toString());
        assertEquals("[[1,2],null]", new ObjectMapper().mapToJsonArray(new Object[]{new int[]{1, 2}, null}).toString());
    }
}
