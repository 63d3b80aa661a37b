/*
 * Declares the mod's configuration as one ModConfigSpec, built in the static initializer from a
 * single shared builder. Each define call registers a key under its Chinese name with a default
 * and a comment, and hands back a ConfigValue handle that code reads later. The five curse
 * modifiers are fractional doubles, the sixth curse has a tick duration plus an effect ID list,
 * the seventh a percentage, and the last list maps one effect ID to another. SPEC is built only
 * after every value is defined.
 */
package net.mcreator.strangetrinkets.configuration;

import java.util.Arrays;
import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class StrangeTrinketsConfigurationConfiguration {
    /**
     * Shared and changed in place: each define call in the static block adds its entry to this
     * builder, in the order written.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned at the end of the static block, after all values are defined, so it covers every
     * entry declared here.
     */
    public static final ModConfigSpec SPEC;
    // 亵神之力
    public static final ModConfigSpec.ConfigValue<Double> ARMOR;
    public static final ModConfigSpec.ConfigValue<Double> DAMAGE;
    public static final ModConfigSpec.ConfigValue<Double> REACH;
    public static final ModConfigSpec.ConfigValue<Double> MAX_HEALTH;
    public static final ModConfigSpec.ConfigValue<Double> HEALING;

    // 第六诅咒：负面效果
    public static final ModConfigSpec.ConfigValue<Integer> POTION_DURATION;
    /**
     * The wildcard element type matches what defineList returns for a list of strings.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> POTION_EFFECTS;

    // 第七诅咒：虚空侵蚀
    public static final ModConfigSpec.ConfigValue<Double> WATER_DAMAGE_PERCENT;

    // 索林饰品配置
    public static final ModConfigSpec.ConfigValue<List<? extends String>> SOLYN_EFFECT_TRANSLATIONS;

    static {
        // 亵神之力配置
        ARMOR = BUILDER.comment("亵神核心：护甲值降低")
                .define("第一诅咒", -0.5);
        // Defaults are negative fractions, for example -0.5 for damage, where 0.5 is half.
        DAMAGE = BUILDER.comment("亵神核心：伤害降低")
                .define("第二诅咒", -0.5);
        REACH = BUILDER.comment("亵神核心：实体触及距离减益")
                .define("第三诅咒", -0.5);
        // The health default, -0.3, is smaller in size than the other curse defaults of -0.5.
        MAX_HEALTH = BUILDER.comment("亵神核心：血上限减益")
                .define("第四诅咒", -0.3);
        HEALING = BUILDER.comment("亵神核心：受到治疗减益")
                .define("第五诅咒", -0.5);

        // 第六诅咒：负面效果
        POTION_DURATION = BUILDER.comment("亵神核心：负面效果时长(单位：刻，20刻=1秒)")
                .define("第六诅咒_时长", 200);

        // The default sixth-curse duration of 200 ticks is 10 seconds at 20 ticks per second. The
        // validator accepts any String, so the entries are not checked to be real effect IDs.
        POTION_EFFECTS = BUILDER.comment("亵神核心：负面效果ID列表(随机选择)")
                .defineList("第六诅咒_效果列表",
                        Arrays.asList(
                                "minecraft:unluck",      // 厄运
                                "minecraft:nausea",      // 反胃
                                "minecraft:mining_fatigue", // 挖掘疲劳
                                "minecraft:wind_charged", // 风力聚集
                                "minecraft:weaving",      // 编织
                                "minecraft:oozing",       // 渗出
                                "minecraft:infested",     // 寄生
                                "minecraft:darkness",     // 黑魇
                                "minecraft:wither",       // 凋零
                                "minecraft:poison",       // 中毒
                                "minecraft:weakness",     // 虚弱
                                "minecraft:slowness",     // 缓慢
                                "minecraft:hunger"        // 饥饿
                        ), obj -> obj instanceof String);

        // 第七诅咒：虚空侵蚀
        WATER_DAMAGE_PERCENT = BUILDER.comment("亵神核心：水中虚空伤害百分比(0.1=10%)")
                .define("第七诅咒_百分比", 0.1);

        // 索林饰品配置
        SOLYN_EFFECT_TRANSLATIONS = BUILDER.comment("索林饰品：效果转化列表（格式：原效果ID->目标效果ID，一行一个）")
                .defineList("索林_效果转化列表",
                        Arrays.asList(
                                "minecraft:weakness->minecraft:strength",      // 虚弱→力量
                                "minecraft:mining_fatigue->minecraft:haste",  // 挖掘疲劳→急迫
                                "minecraft:hunger->minecraft:saturation",   // 饥饿→饱和
                                "minecraft:poison->minecraft:invisibility",    // 中毒→隐身
                                "minecraft:nausea->minecraft:jump_boost",   // 反胃→跳跃提升
                                "minecraft:unluck->minecraft:luck",        // 厄运→幸运
                                "minecraft:darkness->minecraft:night_vision", // 黑暗→夜视
                                "minecraft:slowness->minecraft:speed",  // 缓慢→速度
                                "minecraft:wind_charged->minecraft:resistance", // 聚风→伤害抗性
                                "minecraft:weaving->minecraft:absorption",    // 蛛网术→伤害吸收
                                "minecraft:oozing->minecraft:dolphins_grace",  // 渗出→海豚的恩泽
                                "minecraft:infested->minecraft:hero_of_the_village"  // 啃噬→村庄英雄
                        ), obj -> obj instanceof String);

        // Build runs last so the spec includes every value defined above, including both lists and
        // their string-only validators. The translation list's check also accepts any string, so
        // its "source->target" format is not enforced when the config loads.
        SPEC = BUILDER.build();
    }
}
