/*
 * Gson fills these fields by name from enchantments.json, and the initial values are the defaults.
 */
package net.caltavan.more_spell_attributes.configs;

public class EnchantsConfigs {
    public float channelingBonus = 0.05f;
    public float viscosityBonus = 0.03f;
    public float fertilityBonus = 0.03f;
    public float volatilityBonus = 0.03f;
}
