package memory.vue;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import memory.controleur.Controleur;
import memory.controleur.ControleurNouvellePartie;
import memory.modele.MemoryModele;

/**
 * Replaces the current game with the next level, keeping difficulty and mode. Index 0 in the
 * layered pane is the frontmost component, the game window, not the background at the lowest
 * layer.
 */
public class NiveauSuivantAction extends AbstractAction {
	
    private FenetrePrincipale fenetre;

    public NiveauSuivantAction(FenetrePrincipale fenetre, String texte) {
        super(texte);
        this.fenetre = fenetre;
    }
    
    // méthode chargée de controller l'action du clique sur le bouton
    public void actionPerformed(ActionEvent e) {
    	
    	// supprime la fenetre de jeu
		fenetre.JDesktopPane1.remove(0); // supprime le jeu
		
		// resynchronisation de l'affichage
		fenetre.JDesktopPane1.repaint();
		
    	// on creer une nouvelle fenetre de jeu
		// 1er parametre : la fenetre principale
		// 2eme parametre : la difficulté
		// 3eme parametre : le niveau
    	// 4eme parametre : le mode de jeu
    	int difficulte = MemoryModele.monPlateauModele.retournerDifficulte();
    	// Read from the current board before the new game is created: level 2 becomes 3.
    	int niveau = MemoryModele.monPlateauModele.retournerNiveau() + 1;
		Controleur.monControleurNouvellePartie = new ControleurNouvellePartie(fenetre, difficulte, niveau, MemoryModele.monPlateauModele.retournerModeJeu());
		System.out.println("Suivant!!!");
    }
}
