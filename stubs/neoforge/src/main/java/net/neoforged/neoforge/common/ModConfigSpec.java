// Stand-in for NeoForge's ModConfigSpec: values in sections, read from a TOML file with night-config. A value that
// is missing or outside its range gets its default, written back with its comment.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ModConfigSpec {
    static {
        // Keeps the file's values in the order they are defined.
        Config.setInsertionOrderPreserved(true);
    }

    private final List<DoubleValue> values;

    private ModConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            boolean corrected = false;
            for (DoubleValue value : values) {
                Object read = config.get(value.path);
                if (read instanceof Number number && number.doubleValue() >= value.min && number.doubleValue() <= value.max) {
                    value.loaded = number.doubleValue();
                } else {
                    // An out-of-range number also falls back to the default here, where NeoForge
                    // clamps it to the nearest bound.
                    value.loaded = value.defaultValue;
                    config.set(value.path, value.defaultValue);
                    // Writes only the given comment, where NeoForge also appends the value's range
                    // to it.
                    config.setComment(value.path, value.comment);
                    corrected = true;
                }
            }
            if (corrected) {
                config.save();
            }
        }
    }

    public List<DoubleValue> getValues() {
        return values;
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            DoubleValue value = new DoubleValue(path, comment, defaultValue, min, max);
            values.add(value);
            comment = null;
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class DoubleValue implements Supplier<Double> {
        private final List<String> path;
        private final String comment;
        private final double defaultValue;
        private final double min;
        private final double max;
        private Double loaded;

        DoubleValue(List<String> path, String comment, double defaultValue, double min, double max) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        @Override
        public Double get() {
            if (loaded == null) {
                throw new IllegalStateException("Config value " + path + " read before the config was loaded");
            }
            return loaded;
        }

        public List<String> getPath() {
            return path;
        }
    }
}
