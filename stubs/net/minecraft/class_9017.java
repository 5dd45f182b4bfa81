// Stand-in for Minecraft's container widget: its bounds.
package net.minecraft;

public abstract class class_9017 {
    int x, y, width, height;

    public class_9017(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public abstract void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks);

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_55442() {
        return x + width;
    }

    public int method_55443() {
        return y + height;
    }
}
