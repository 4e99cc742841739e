/** Bukkit API stand-in. */
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class FileConfiguration {

    Map<?, ?> root = Map.of();

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            // Keys are looked up as strings, so YAML number keys are missed; Bukkit turns such
            // keys into strings.
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> values ? values.stream().filter(Objects::nonNull).map(String::valueOf).toList() : List.of();
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }
}
