// Stand-in for Minecraft's Entity, with Forge's extended properties.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity
{
	protected final Map<String, IExtendedEntityProperties> properties = new LinkedHashMap<>();
	public World field_70170_p;
	public float field_70177_z;

	public Entity(World world)
	{
		field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties p : properties.values())
			p.init(this, world);
	}

	public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76141_d(field_70177_z / 90 + 0.5F) & 3); }
	/**
	 * A taken name is overwritten here; Forge appends a number to make it unique and returns that.
	 */
	public String registerExtendedProperties(String name, IExtendedEntityProperties p) { properties.put(name, p); return name; }
	public IExtendedEntityProperties getExtendedProperties(String name) { return properties.get(name); }
}
