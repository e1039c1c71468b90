package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's LivingEntity: health up to 20, hurt-immunity, status effects and two hands.
public class class_1309 extends class_1297 {
    public float health = 20f;
    private float lastDamage;
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6063() {
        return 20f;
    }

    public void method_6025(float amount) {
        health = Math.min(health + amount, method_6063());
    }

    // A hit starts 20 immune ticks (never counted down here); while over 10 remain, a new hit lands
    // only its excess over the last.
    public boolean method_5643(class_1282 source, float amount) {
        float dealt = amount;
        if (field_6008 > 10) {
            if (amount <= lastDamage) return false;
            dealt = amount - lastDamage;
        } else {
            field_6008 = 20;
        }
        lastDamage = amount;
        health = Math.max(health - dealt, 0f);
        return true;
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
    }

    public class_1293 method_6112(class_1291 type) {
        return effects.get(type);
    }

    public void method_6016(class_1291 type) {
        effects.remove(type);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }
}
