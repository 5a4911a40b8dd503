// Stand-in for Minecraft's I18n: the texts of each loaded mod's en_US.lang.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n
{
	private static final Properties texts = new Properties();

	public static String func_135052_a(String key, Object... args) { return String.format(texts.getProperty(key, key), args); }

	/**
	 * Only en_US is read here; Minecraft also loads the chosen language.
	 */
	public static void load(String modid) throws IOException
	{
		InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang");
		if (in != null)
			texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
	}
}
