/*
 * Client-only startup that attaches a factory to each of the seven particle types held in
 * ModParticles. These are the same objects that the common side registers under ids.
 */
package net.caltavan.more_spell_attributes;

import net.caltavan.more_spell_attributes.client.particle.ModParticles;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_657;
import net.minecraft.class_740;

@Environment(EnvType.CLIENT)
public class MoreSpellAttributesModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// BLOOD_DROP is the only type given the class_740.class_741 factory, and the six hit types
		// below all share class_657.class_3939.
		ParticleFactoryRegistry.getInstance().register(ModParticles.BLOOD_DROP, class_740.class_741::new);
		ParticleFactoryRegistry.getInstance().register(ModParticles.BLOOD_HIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CORRUPTION_HIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.NATURE_HIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.SOUND_HIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.WATER_HIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.WIND_HIT, class_657.class_3939::new);
	}
}
