// Stand-in for Mojang's render pipeline: only a name to hand to the draw calls.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
