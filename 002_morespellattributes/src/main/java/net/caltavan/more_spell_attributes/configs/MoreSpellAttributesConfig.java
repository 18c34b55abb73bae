/*
 * Defines a common config with one per-level bonus for each of the four enchantments. It is built
 * in a static block so that SPEC and the value handles exist before the constructor registers
 * SPEC. The float getters hand the current values to the enchantment bootstrap.
 */
package net.caltavan.more_spell_attributes.configs;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.DoubleValue;

public final class MoreSpellAttributesConfig {
    public static final ModConfigSpec SPEC;

    public static final DoubleValue CHANNELING_BONUS;
    public static final DoubleValue VISCOSITY_BONUS;
    public static final DoubleValue FERTILITY_BONUS;
    public static final DoubleValue VOLATILITY_BONUS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Nests the four keys under an enchantments section, which push and pop open and close.
        builder.push("enchantments");
        // Channeling defaults to 0.05 and the other three to 0.03. Every bonus must pass the
        // spec's range check of 0 to 10.
        CHANNELING_BONUS = builder
                .comment("Bonus per level for Spell Channeling.")
                .defineInRange("channelingBonus", 0.05D, 0.0D, 10.0D);

        VISCOSITY_BONUS = builder
                .comment("Bonus per level for Viscosity.")
                .defineInRange("viscosityBonus", 0.03D, 0.0D, 10.0D);

        FERTILITY_BONUS = builder
                .comment("Bonus per level for Fertility.")
                .defineInRange("fertilityBonus", 0.03D, 0.0D, 10.0D);

        VOLATILITY_BONUS = builder
                .comment("Bonus per level for Volatility.")
                .defineInRange("volatilityBonus", 0.03D, 0.0D, 10.0D);
        builder.pop();

        // The spec is built only after all four values are defined, so each of them belongs to it.
        SPEC = builder.build();
    }

    private MoreSpellAttributesConfig() {
    }

    /**
     * Narrows the stored double to the float that LevelBasedValue takes. The value comes from the
     * loaded config, so these getters are meant to run once that config is loaded.
     */
    public static float channelingBonus() {
        return CHANNELING_BONUS.get().floatValue();
    }

    public static float viscosityBonus() {
        return VISCOSITY_BONUS.get().floatValue();
    }

    public static float fertilityBonus() {
        return FERTILITY_BONUS.get().floatValue();
    }

    public static float volatilityBonus() {
        return VOLATILITY_BONUS.get().floatValue();
    }
}
