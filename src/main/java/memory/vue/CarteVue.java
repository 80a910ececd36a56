package memory.vue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import memory.controleur.Controleur;
import memory.modele.MemoryModele;
import memory.modele.Theme;

/**Classe CarteVue qui gère l'affichage d'une carte à l'aide de plusieurs label alignés horizontalement*/
public class CarteVue implements MouseListener{
	
	/**Label de la carte*/
	private JLabel labelCarte;
	
	/**Image de la carte face*/
	private ImageIcon imageCarteFace;
	
	/**Panel dans lequel on affiche le JLabel*/
	private JLayeredPane jpanLigne;
	
	/**Panel des cases*/
	private JPanel jpanCases;
	
	/**position de la carte dans tabCarteVue*/
	private int positionCarte;
	
	/**Numéro de la carte pour déterminer la bonne image*/
	private int numCartes;
	
	/**Int du nombre de cartes qui sont actuellement retournés*/
	private int nbCartesRetournees=0;
	
	/**Nom de la carte*/
	private String nomCarte;
	
	/**Constructeur */
	public CarteVue(JLayeredPane jpanLigne, JPanel jpanCases, int i, int j, int position, int numCartes) {
	
		this.positionCarte = position;
		this.jpanLigne = jpanLigne;
		this.numCartes = numCartes;
			
		/**Récupere l'image de la face du dos et l'affiche*/
		ImageIcon imageCarteDos = new ImageIcon("media/cartedos1.png");
		
		// Only themes 1 and 2 choose a file prefix for the face image.
		if(MemoryModele.theme==1)
			nomCarte = Theme.theme1;
		else if(MemoryModele.theme==2)
			nomCarte = Theme.theme2;
			
		// The face path is the prefix plus the card number. For example, numCartes 3 gives
		// "media/" + nomCarte + "3.png".
		String urlCarte = "media/" + nomCarte + numCartes + ".png";
		
		/**Récupere l'image de la face de la carte et l'affiche*/
		ImageIcon imageCarteFace = new ImageIcon(urlCarte);
		
		this.imageCarteFace = imageCarteFace;
		
		/**Placement de l'image du dos*/
		JLabel labelCarte = new JLabel(imageCarteDos);
		this.labelCarte = labelCarte;
		// This uses the same j*120 step as Case, so the card covers its cell. j starts at 1, so
		// the first card sits at x 120.
		labelCarte.setBounds(j*120,0,imageCarteDos.getIconWidth(),imageCarteDos.getIconHeight());
		// Layer 1 keeps the card above its cell at layer 0. Case added its label just before this
		// one, so the row now holds two labels per column. count/2-1 is then the 0-based column
		// sent below: j 3 gives 6/2-1 = 2. The jpanCases count is the 0-based row, because
		// FenetreJeu adds a row only after its cards.
		jpanLigne.add(labelCarte, new Integer(1));
		
		/**Attribution d'un nom au labelCarte*/
		String nomLabel = Integer.toString(position);
		// The name carries the position as text, for example "5".
		labelCarte.setName(nomLabel);
		labelCarte.addMouseListener(this);
		
		/**Envoi de la position et de l'image de la carte au contrôleur*/
		Controleur.monControleurPartie.stockerPositionCarte(jpanCases.getComponentCount(), (jpanLigne.getComponentCount()/2)-1, imageCarteFace);
		}
	
	public void retournerCarteLocale(JLabel sourceJLabel){

		
	}
	
	/**Retourne la carte si la partie n'est pas terminée*/
	public void retournerCarte(JLabel sourceJLabel){
		
		// Clicks do nothing once finPartie is not 0.
		if(Controleur.monControleurPartie.finPartie==0)
		{
			/**Récupere le mode de jeu*/
			Controleur.monControleurPartie.retournerModeJeu();
			
			/**Récupération du joueur en cours*/
			int joueurEnCours = Controleur.monControleurPartie.retournerJoueurEnCours();
			System.out.println("Joueur en cours Carte :   " + joueurEnCours);
			
			
				/**Si le joueur joue */
				if(joueurEnCours!=3)
				{
					// While the current player is 3, clicks have no effect.
					System.out.println("carte : "+Controleur.monControleurPartie.nbCartesRetournees);
					// The card is shown only while fewer than two are turned. Otherwise this click
					// turns nothing and asks the controller to test the turned cards.
					if(Controleur.monControleurPartie.nbCartesRetournees<2) 
					{		
				
						/**Affiche l'image de la carte face sur le bouton */
						labelCarte.setIcon(imageCarteFace);
				
						/**Envoi de la position de la carte au contrôleur*/
						Controleur.monControleurPartie.retournerCarte(positionCarte, sourceJLabel);
				
					}
					else
					{
						/**Appel de la méthode testerCartes du contrôleur*/
						Controleur.monControleurPartie.testerCartes();
					}
				}
				
			}
		
		
	}
	
	/**Méthode implentant l'interface MouseListener*/
	public void mousePressed(MouseEvent e) {
		
	}
	
	/**Méthode implentant l'interface MouseListener*/
	public void mouseReleased(MouseEvent e) {
		
		/**Récupération du label sur lequel on a cliqué*/
		JLabel sourceJLabel = (JLabel)e.getSource();
		
		/**Appel de la méthode locale*/
		retournerCarte(sourceJLabel);
		
	}
	
	/**Méthode implentant l'interface MouseListener*/
	public void mouseEntered(MouseEvent e) {
		
	}
	
	/**Méthode implentant l'interface MouseListener*/
	public void mouseExited(MouseEvent e) {
		
	}
	
	/**Méthode implentant l'interface MouseListener*/
	public void mouseClicked(MouseEvent e) {
		
	}
}
