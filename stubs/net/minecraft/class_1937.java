package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's World: its entities and the sounds played in it.
public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(class_3414 sound, class_2338 pos) {
        @Override
        public String toString() {
            return sound + " at " + pos;
        }
    }

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only sound and position are kept; category, volume, pitch and the excluded player are
        // ignored.
        sounds.add(new Sound(sound, pos));
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box)).toList();
    }
}
