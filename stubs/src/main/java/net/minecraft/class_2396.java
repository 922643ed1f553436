// Stand-in for Minecraft's ParticleType (class_2396), DefaultParticleType folded in.
package net.minecraft;

public class class_2396<T extends class_2394> implements class_2394 {
}
