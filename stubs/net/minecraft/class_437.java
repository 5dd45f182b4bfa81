// Stand-in for Minecraft's screen: the background (panorama without a world, blur, darkening), then its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    static final class_766 PANORAMA = new class_766();
    protected final class_310 field_22787 = class_310.method_1551();
    public int field_22789, field_22790;
    public final List<class_9017> widgets = new ArrayList<>();

    public class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        if (field_22787.field_1687 == null) method_57728(context, deltaTicks);
        method_57734();
        method_57735(context);
        for (class_9017 widget : widgets) widget.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    protected void method_57728(class_332 context, float deltaTicks) {
        PANORAMA.method_3317(context, field_22789, field_22790, true);
    }

    protected void method_57734() {
        System.out.println("vanilla blur");
    }

    protected void method_57735(class_332 context) {
        System.out.println("vanilla darkening");
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
