package memory.vue;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import memory.controleur.Controleur;

/**Classe ChargerNiveauAction qui permet d'ouvrir la fenêtre pour sélectionner un niveau*/
public class ChargerNiveauAction extends AbstractAction{
		
	/**Instance de la classe FenetrePrincipale*/
	private FenetrePrincipale fenetre;
	
	/**Label destiné à attribuer une image au bouton*/
	private JLabel label;
	
	/**Constructeur de la classe ChargerNiveauAction*/
	public ChargerNiveauAction(FenetrePrincipale fenetre, String texte){
		super(texte);
		this.fenetre=fenetre;
	}
	
	/**Méthode qui se déclenche lorsqu'un clique a lieu sur le menu*/
	public void actionPerformed(ActionEvent e){
		
		/**Nombre de fenêtre intérieure de l'application*/
		int nombreFrames = Controleur.monControleurFenetre.retourerNbFenetre();
		System.out.println(nombreFrames);
		
		/**Si il y a au moins une fenêtre intérieure*/
		if(nombreFrames>=1)
		{
			/**Affiche une fenêtre pour demander si nous voulons fermer la partie en cours*/
			int reponse = JOptionPane.showConfirmDialog(null,"Une partie est en cours.","Voulez-vous quitter cette partie?",JOptionPane.YES_NO_OPTION);
			// Only YES closes the current game and opens the chooser. NO, or closing the question,
			// leaves the game running and opens nothing.
			if(reponse==JOptionPane.YES_OPTION)
			{
				/**Si oui, ferme la fenêtre de la partie*/
				Controleur.monControleurFenetre.fermerFenetre();
				/**Et ouvre la fenêtre Charger Niveau */
				new FenetreChargerNiveau(fenetre);
			}
		}
		/**Si il n'y a pas de fenêtre, ouvre la fenêtre sans problème*/
		else
		{
			// The chooser is modal and shows itself in its constructor, so this call returns only
			// after it closes.
			new FenetreChargerNiveau(fenetre);
		}
		// This is printed on every path, also when the user declined.
		System.out.println("Chargement");
	}
}
