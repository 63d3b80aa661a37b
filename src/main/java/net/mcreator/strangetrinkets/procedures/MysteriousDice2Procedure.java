/*
 * Exposes a no-argument execute method that does nothing when called.
 */
package net.mcreator.strangetrinkets.procedures;

public class MysteriousDice2Procedure {
    public static void execute() {
    }
}
