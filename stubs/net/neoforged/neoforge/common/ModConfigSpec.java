// Stand-in for NeoForge (21.1): a config's values, read from and written to a TOML file with NightConfig.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the file: a missing or mistyped value takes its default, and then the file is written
     * again with every value and its comment.
     */
    public void load(Path file) throws IOException {
        CommentedConfig read = TomlFormat.newConfig();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                read = TomlFormat.instance().createParser().parse(reader);
            }
        }
        boolean corrected = !Files.exists(file);
        CommentedConfig written = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            Object raw = read.get(List.of(value.path));
            if (!value.validator.test(raw)) {
                raw = value.defaultValue;
                corrected = true;
            }
            value.set(raw);
            written.set(List.of(value.path), raw);
            if (value.comment != null)
                written.setComment(List.of(value.path), " " + value.comment);
        }
        if (corrected) {
            Files.createDirectories(file.getParent());
            TomlFormat.instance().createWriter().write(written, file, WritingMode.REPLACE);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        private <T> ConfigValue<T> add(String path, T defaultValue, Predicate<Object> validator) {
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment, validator);
            comment = null;
            values.add(value);
            return value;
        }

        /**
         * The path stays a single TOML key here, even when it contains dots, while the NeoForge
         * Builder splits a dotted path into nested tables.
         */
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(path, defaultValue, o -> o != null && defaultValue.getClass().isAssignableFrom(o.getClass()));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(path, defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private T value;
        private boolean loaded;

        private ConfigValue(String path, T defaultValue, String comment, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
        }

        @SuppressWarnings("unchecked")
        private void set(Object value) {
            this.value = (T) value;
            this.loaded = true;
        }

        @Override
        public T get() {
            if (!loaded)
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
    }
}
