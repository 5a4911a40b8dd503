// Stand-in for Minecraft's IBlockAccess.
package net.minecraft.world;

public interface IBlockAccess {}
