/*
 * Static slots through which any class reaches the shared controllers; the new-game controller
 * stores itself here.
 */
package memory.controleur;

public class Controleur {
    public static ControleurNouvellePartie monControleurNouvellePartie;
    public static ControleurPartie monControleurPartie;
    public static ControleurFenetre monControleurFenetre;
    public static ControleurXML monControleurXML;
}
