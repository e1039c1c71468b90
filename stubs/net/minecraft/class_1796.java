package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's ItemCooldownManager: records each item's cooldown in ticks.
public class class_1796 {
    public final Map<class_1792, Integer> ticks = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        ticks.put(item, duration);
    }
}
