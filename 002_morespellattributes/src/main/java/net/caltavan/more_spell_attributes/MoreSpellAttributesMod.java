/*
 * Boots the mod. The constructor runs once with the mod's event bus: it registers the common
 * config spec, attaches the particle register to that bus, creates the spell schools, and
 * subscribes the data-generation hook. During data generation, gatherData turns the enchantment
 * bootstrap into a datapack provider.
 */
package net.caltavan.more_spell_attributes;

import java.util.Set;

import net.caltavan.more_spell_attributes.client.particle.ModParticles;
import net.caltavan.more_spell_attributes.configs.MoreSpellAttributesConfig;
import net.caltavan.more_spell_attributes.custom.CustomEnchantments;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("more_spell_attributes")
public class MoreSpellAttributesMod {
    public static final String MOD_ID = "more_spell_attributes";
    public static final String NAMESPACE = MOD_ID;
    public static final Logger LOGGER = LoggerFactory.getLogger(NAMESPACE);

    public MoreSpellAttributesMod(IEventBus modEventBus) {
        ModLoadingContext.get().getActiveContainer()
                .registerConfig(ModConfig.Type.COMMON, MoreSpellAttributesConfig.SPEC);

        ModParticles.register(modEventBus);
        // Loads SpellSchools so its static schools are created and registered during mod
        // construction rather than on first use elsewhere.
        SpellSchools.initialize();

        modEventBus.addListener(MoreSpellAttributesMod::gatherData);
    }

    private static void gatherData(GatherDataEvent event) {
        RegistrySetBuilder registryBuilder = new RegistrySetBuilder()
                .add(Registries.ENCHANTMENT, CustomEnchantments::bootstrap);

        // The provider runs only when server data is requested, and Set.of(NAMESPACE) limits its
        // output to entries in this mod's namespace.
        event.getGenerator().addProvider(event.includeServer(),
                new DatapackBuiltinEntriesProvider(event.getGenerator().getPackOutput(),
                        event.getLookupProvider(), registryBuilder, Set.of(NAMESPACE)));
    }
}
