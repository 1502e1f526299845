/*
 * Exercises JSONUtil's parsing and writing helpers on small inline literals.
 */
package com.brimetix.common.log.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JSONUtilTest {

    @Test
    void readsAndWritesJson() {
        // Inner objects are merged into one flat map, and the number 4 comes back as the string
        // "4".
        Map<String, String> merged = JSONUtil.parseJSON2MAP("{\"root\":{\"name\":\"3\"},\"other\":{\"age\":4}}");
        assertEquals("3", merged.get("name"));
        assertEquals("4", merged.get("age"));

        List<Map<String, String>> pairs = JSONUtil.parseJSONArray2MAP("[{\"key\":\"name\",\"value\":\"3\"}]");
        assertEquals("name", pairs.get(0).get("key"));
        assertEquals("3", pairs.get(0).get("value"));

        Map<String, Object> map = new HashMap<>();
        map.put("a", "b");
        map.put("n", 1);
        // HashMap equality compares values, so the round trip must return 1 as an Integer, not as
        // a string or a Long.
        assertEquals(map, JSONUtil.jsonToMap(JSONUtil.mapToJson(map)));
        assertEquals("[1,\"a\"]", JSONUtil.ListToJson(Arrays.asList(1, "a")));

        assertEquals("7", JSONUtil.getBodyInfo("{\"body\":{\"id\":\"7\"}}").get("id"));
        // With no arguments, main only has to run without throwing.
        JSONUtil.main(new String[0]);
    }
}
