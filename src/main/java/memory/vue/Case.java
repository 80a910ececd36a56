package memory.vue;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

/**Classe qui permet de créer une case*/
public class Case {

	public Case(JLayeredPane jpanLigne, int j){
		
		/**Récupere une image et l'affiche*/
		ImageIcon iconeFond2 = new ImageIcon("media/case.jpg");
		JLabel labelImageFond2 = new JLabel(iconeFond2);
		// This uses the same j*120 step as CarteVue. Layer 0 keeps this cell under the card.
		labelImageFond2.setBounds(j*120,0,iconeFond2.getIconWidth(),iconeFond2.getIconHeight());
		jpanLigne.add(labelImageFond2,new Integer(0));
			
	}
}
