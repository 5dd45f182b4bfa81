// Stand-in for Minecraft's panorama renderer.
package net.minecraft;

public class class_766 {
    public void method_3317(class_332 context, int width, int height, boolean rotate) {
        System.out.println("vanilla panorama");
    }
}
