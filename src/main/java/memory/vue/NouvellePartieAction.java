/*
 * Menu action that opens the new-game dialog. When ControleurFenetre reports at least one open
 * game window, it first asks whether to abandon that game.
 */
package memory.vue;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import memory.controleur.Controleur;

public class NouvellePartieAction extends AbstractAction {
	
    private FenetrePrincipale fenetre;
    private JLabel label;

    public NouvellePartieAction(FenetrePrincipale fenetre, String texte) {
        super(texte);
        this.fenetre = fenetre;
    }
    
    public void actionPerformed(ActionEvent e) {
    	
    	int nombreFrames = Controleur.monControleurFenetre.retourerNbFenetre();
    	System.out.println(nombreFrames);
    	if(nombreFrames >= 1) {
    		int reponse = JOptionPane.showConfirmDialog(null, "Voulez-vous quitter cette partie?", "Une partie est en cours.", JOptionPane.YES_NO_OPTION);
    		// A yes answer closes the running game before the dialog opens. Answering no or
    		// dismissing the prompt leaves the game untouched and opens nothing.
    		if( reponse == JOptionPane.YES_OPTION) {
    			Controleur.monControleurFenetre.fermerFenetre();
	        	new FenetreNouvellePartie(fenetre);
    		}
    	}
    	else {
        	new FenetreNouvellePartie(fenetre);
    	}
    }
    
    private JPanel buildContentPane() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout());

		panel.setBackground(Color.white);
		label = new JLabel("Résultat : Pas encore calculé");
		panel.add(label);

		panel.setBounds(0,0, 320, 100);
		panel.revalidate();
		return panel;
   }
}
