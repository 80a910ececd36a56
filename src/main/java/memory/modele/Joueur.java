/*
 * Counts the pairs a human player has found; the count starts at zero.
 */
package memory.modele;

// JOUEUR REEL
public class Joueur {
    private int nbPairesReuissies;
    
    public void incrementerNbPairesReussies() {
        nbPairesReuissies++;
    }
    
    public int retournernbPairesReussies() {
        return nbPairesReuissies;
    }
    
}
