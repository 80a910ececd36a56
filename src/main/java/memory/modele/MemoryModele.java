/*
 * Static slots sharing the board, the players, the computer player and the theme.
 */
package memory.modele;

public class MemoryModele {

    public static PlateauModele monPlateauModele;
    public static Joueur Joueur1, Joueur2;
    public static Ordinateur Ordinateur1;
    public static int theme;
}
