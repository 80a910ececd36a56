/*
 * Menu action that opens the theme options dialog. When one or more game windows are open, it
 * first asks to leave the running game, because that game is closed before the dialog appears.
 */
package memory.vue;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import memory.controleur.Controleur;

public class OptionsPartieAction extends AbstractAction {
	
    private FenetrePrincipale fenetre;
    private JLabel label;

    public OptionsPartieAction(FenetrePrincipale fenetre, String texte) {
        super(texte);
        this.fenetre = fenetre;
    }
    
    public void actionPerformed(ActionEvent e) {
    	
    	int nombreFrames = Controleur.monControleurFenetre.retourerNbFenetre();
    	System.out.println(nombreFrames);
    	if(nombreFrames >= 1) {
    		int reponse = JOptionPane.showConfirmDialog(null, "Une partie est en cours.", "Voulez-vous quitter cette partie?", JOptionPane.YES_NO_OPTION);
    		// Any answer other than yes keeps the game running and shows no options.
    		if( reponse == JOptionPane.YES_OPTION) {
    			Controleur.monControleurFenetre.fermerFenetre();
	        	new FenetreOptionsPartie(fenetre);
    		}
    	}
    	else {
        	new FenetreOptionsPartie(fenetre);
    	}
    }

}
