// LaunchWrapper stand-in: its blackboard keeps the Mixin library's global properties.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
	public static final Map<String, Object> blackboard = new HashMap<>();
	public static final LaunchClassLoader classLoader = new LaunchClassLoader();
}
