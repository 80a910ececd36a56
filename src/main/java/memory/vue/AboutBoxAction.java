package memory.vue;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**Classe AboutBoxAction qui permet d'afficher une fenêtre avec des informations sur la réalisation du jeu*/
public class AboutBoxAction extends AbstractAction {

	/**Instance de la FenetrePrincipale*/
	private FenetrePrincipale fenetre;
	
	/**Label destiné à attribuer une image au bouton*/
	private JLabel label;

		
	/**Constructeur de la classe*/
	public AboutBoxAction(FenetrePrincipale fenetre, String texte) {
		/**Attribution du texte du menu*/
		super(texte);
		// The window is only stored. The message dialog below gets a null parent, so Swing places
		// it on its own rather than over this window.
		this.fenetre = fenetre;
	}

	/**Méthode se déclenchant lorsqu'un clique a lieu sur le menu*/
	public void actionPerformed(ActionEvent e) {
		
		/**Appel de la fenêtre avec les informations*/
		JOptionPane.showMessageDialog(null,
			"Ce jeu a été développé par Jean Exemple dans le cadre d'un projet universitaire. http://www.projet-memory.example", 
			"Memory Smiley - 2008/2009", JOptionPane.INFORMATION_MESSAGE);
	}
}
