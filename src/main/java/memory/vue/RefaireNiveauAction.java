package memory.vue;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import memory.controleur.Controleur;
import memory.controleur.ControleurNouvellePartie;
import memory.modele.MemoryModele;

/**
 * Restarts the current level with the same difficulty and mode, after removing the frontmost game
 * window.
 */
public class RefaireNiveauAction extends AbstractAction {
	
    private FenetrePrincipale fenetre;

    public RefaireNiveauAction(FenetrePrincipale fenetre, String texte) {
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
    	// Unlike NiveauSuivantAction, the level is not incremented.
    	int niveau = MemoryModele.monPlateauModele.retournerNiveau();
		Controleur.monControleurNouvellePartie = new ControleurNouvellePartie(fenetre, difficulte, niveau, MemoryModele.monPlateauModele.retournerModeJeu());
		System.out.println("refaire!!!");
    }
}
