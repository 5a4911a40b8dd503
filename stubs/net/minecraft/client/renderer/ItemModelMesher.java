// Stand-in for Minecraft's ItemModelMesher: keeps each item's model, and warns of a missing one.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher
{
	private final Map<Item, ModelResourceLocation> models = new HashMap<>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation model)
	{
		models.put(item, model);
		if (getClass().getResource("/assets/" + model.domain + "/models/item/" + model.path + ".json") == null)
			System.out.println("WARNING: no item model " + model);
	}
}
