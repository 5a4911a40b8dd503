// Stand-in for Minecraft's NBTTagCompound: named values, in order of name.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeMap;

public class NBTTagCompound implements Serializable
{
	private final TreeMap<String, Object> tags = new TreeMap<>();

	public Set<String> func_150296_c() { return tags.keySet(); }
	public void func_74782_a(String key, NBTTagCompound value) { tags.put(key, value); }
	/**
	 * A missing key gives null here; Minecraft gives an empty compound.
	 */
	public NBTTagCompound func_74781_a(String key) { return (NBTTagCompound) tags.get(key); }
	public void func_74776_a(String key, float value) { tags.put(key, value); }
	/**
	 * A mistyped value throws here, unlike Minecraft.
	 */
	public float func_74760_g(String key) { return (Float) tags.getOrDefault(key, 0F); }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public int func_74762_e(String key) { return (Integer) tags.getOrDefault(key, 0); }
	public void func_74757_a(String key, boolean value) { tags.put(key, value); }
	public boolean func_74767_n(String key) { return (Boolean) tags.getOrDefault(key, false); }
	public void func_74778_a(String key, String value) { tags.put(key, value); }
	public String func_74779_i(String key) { return (String) tags.getOrDefault(key, ""); }
	public String toString() { return tags.toString(); }
}
