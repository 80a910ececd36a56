package memory.vue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.controleur.ControleurPartie;
import memory.modele.PlateauModele;

/**Classe FenetreJeu*/
public class FenetreJeu {
	
	/**Instance de la frame parent*/
	private FenetrePrincipale fenetre;
	
	/**Fenêtre intérieure du jeu*/
	public JInternalFrame jifJeu;
	
	/**Affichage du nombre de tentatives restantes à l'utilisateur*/
	public JLabel jlabelTentatives = new JLabel();
	
	/**Affichage de l'ordinateur et du joueur dans le mode joueur vs ordinateur*/
	public JLabel jlabelScore = new JLabel();
	public JLabel jlabelScoreOrdinateur = new JLabel();
	
	/**Panel affiché lorsqu'il gagne (mode joueur)*/
	public JPanel jpanGagne;
	
	/**Panel affiché lorsqu'il perd (mode joueur)*/
	public JPanel jpanPerdu;
	
	/**Panel affiché lorsque l'ordinateur réflechit (mode joueur v ordinateur)*/
	public JPanel jpanOrdi;
	
	/**Panel qui contient les cases*/
	public JPanel jpanCases;

	/**Instance du plateau de jeu*/
	private PlateauModele plateauModele;

	
	/**Constructeur*/
	public FenetreJeu(FenetrePrincipale fenetre, PlateauModele plateauModele){
		
		this.fenetre = fenetre;
		this.plateauModele = plateauModele;
		
		construire();
	}
	
	/**Méthode construire qui construit la fenêtre du jeu*/
	private void construire(){
		
		int nbLignes = plateauModele.retournerNbLignes();
		int nbColonnes = plateauModele.retournerNbColonnes();
		
		/**Création de la fenêtre intérieure pour le jeu*/
		JInternalFrame jifJeu = new JInternalFrame("Jeu Memory Smiley",true,true,true,true);
		
		/**Ajoute un listener sur la fenêtre fille*/
		jifJeu.addInternalFrameListener(new InternalFrameAdapter(){
			
			/**Quand la sous fenetre se ferme on arrete le thread de la fenetre*/
			public void internalFrameClosing(InternalFrameEvent ife) {
				// This runs when the frame is closing. It only clears the static thread reference
				// in ControleurFenetre.
				ControleurFenetre.threadOrdinateur1=null;
            }
		});
		// The frame has a fixed size of 793x545. The bar and card panels below use the same 793
		// width.
		jifJeu.setBounds(0,0,793,545);
		jifJeu.setMaximizable(true);
		// Adding at index 2 requires the content pane to hold at least two components already, or
		// Swing throws IllegalArgumentException.
		fenetre.getContentPane().add(jifJeu,2);
		jifJeu.setVisible(true);
		
		/**Panel qui contient les autres panels*/
		JLayeredPane jpanPlateau = new JLayeredPane();
	
		/**Panel qui contient les cases*/
		jpanCases = new JPanel();
		jpanCases.setOpaque(false);
		// This centres the grid assuming 100 px per cell in a 500 px box: 4 columns give x 50, and
		// 3 rows give y 100. Beyond 5 columns or rows the offset turns negative.
		jpanCases.setBounds((500-nbColonnes*100)/2,(500-nbLignes*100)/2,793,600);
		
		
		/**Panel qui contient l'image de fond */
		JPanel jpanFond = new JPanel();
		jpanFond.setBounds(0,0,800,600);
		
		/**Récupère l'image de fond et l'affiche*/
		chargerImageDeFond(jpanFond);
		
		/**Panel contenant les informations pour le joueur*/
		JPanel jpanBarre = new JPanel();
		jpanBarre.setBounds(0,0,793,30);
		jpanBarre.setBackground(Color.black);
		
		/**Diverses informations à afficher au dessus de la liste*/
		JLabel jlabelNiveauDifficulte = new JLabel("Niveau de difficulté : " + plateauModele.retournerDifficulteText());
		jlabelNiveauDifficulte.setForeground(Color.white);
		
		JLabel jlabelNiveau = new JLabel("Niveau : " + plateauModele.retournerNiveau());
		jlabelNiveau.setForeground(Color.white);
		
		jlabelTentatives.setText("Tentatives restantes : " + plateauModele.retournerTentatives());
		jlabelTentatives.setForeground(Color.white);
		
		jpanBarre.add(jlabelNiveauDifficulte);
		jpanBarre.add(Box.createRigidArea(new Dimension(50,0)));
		jpanBarre.add(jlabelNiveau);
		jpanBarre.add(Box.createRigidArea(new Dimension(50,0)));
		jpanBarre.add(jlabelTentatives);
		
		/**Panel lorsque l'utilisateur gagne*/
		jpanGagne = new JPanel();
		jpanGagne.setBounds(120,100,500,320);
		jpanGagne.setBackground(Color.black);
		
		/**Chargement de l'image de gain*/
		ImageIcon iconeGagne = new ImageIcon("media/gagne1.jpg");
		JLabel labelImageGagne = new JLabel(iconeGagne);
		jpanGagne.add(labelImageGagne);
		
		jlabelScore.setText("Votre score : ");
		jlabelScore.setForeground(Color.white);
		jlabelScore.setFont(new Font("Dialog", Font.PLAIN, 18));
		jpanGagne.add(jlabelScore);
		
		jlabelScoreOrdinateur.setText("Ordinateur : 30");
		jlabelScoreOrdinateur.setForeground(Color.white);
		jlabelScoreOrdinateur.setFont(new Font("Dialog", Font.PLAIN, 12));
		jlabelScoreOrdinateur.setVisible(false);
		jpanGagne.add(jlabelScoreOrdinateur);
		
		/**Bouton qui relance la même partie dans le même niveau*/
		JButton btnRecommencer = new JButton(new RefaireNiveauAction(fenetre, "Refaire le niveau"));
		jpanGagne.add(Box.createRigidArea(new Dimension(5,0)));
		jpanGagne.add(btnRecommencer);
		
		/**Bouton qui lance le niveau suivant du jeu*/
		JButton btnNiveauSuivant = new JButton(new NiveauSuivantAction(fenetre, "Niveau Suivant"));
		jpanGagne.add(Box.createRigidArea(new Dimension(5,0)));
		jpanGagne.add(btnNiveauSuivant);
		
		jpanGagne.setVisible(false);
		
		/**Panel lorsque l'utilisateur perd*/
		jpanPerdu = new JPanel();
		jpanPerdu.setBounds(120,100,500,320);
		jpanPerdu.setBackground(Color.black);
		
		/**Image pour le perdant*/
		ImageIcon iconePerdu = new ImageIcon("media/perdu1.jpg");
		JLabel labelImagePerdu = new JLabel(iconePerdu);
		jpanPerdu.add(labelImagePerdu);
		
		/**Bouton qui permet de recommencer la même partie*/
		JButton btnRejouer = new JButton(new RefaireNiveauAction(fenetre, "Rejouer le niveau"));
		jpanPerdu.add(btnRejouer);
		jpanPerdu.setVisible(false);
		
		/**Panel caché lors du mode joueur v ordinateur*/
		jpanOrdi = new JPanel();
		jpanOrdi.setBounds(120,200,600,50);
		jpanOrdi.setBackground(Color.black);
		
		/**Label qui informe que l'ordinateur est entrain de réflechir */
		JLabel jlabelReflechit = new JLabel();
		jlabelReflechit.setText("L'ordinateur est en train de réflechir...");
		jlabelReflechit.setForeground(Color.white);
		jlabelReflechit.setFont(new Font("Dialog", Font.PLAIN, 16));
		jpanOrdi.add(jlabelReflechit);
		jpanOrdi.setVisible(false);
		
		/**Création de l'objet permettant la comparaison et l'enregistrement*/
		Controleur.monControleurPartie = new ControleurPartie(nbLignes*nbColonnes);
		
		
		/**Variable qui contient la position de la carte*/
		int positionCarte=0;
		
		/**Affiche les images dans le panel jpanCases*/
		for(int i=1;i<=nbLignes;i++){
			
			System.out.println("lignes :" + nbLignes);
			JLayeredPane jpanLigne = new JLayeredPane();
			jpanLigne.setOpaque(false);
			// Each row is 110 px high, and the cards in it step 120 px along x.
			jpanLigne.setPreferredSize(new Dimension(793,110));
			
			// Each CarteVue calls Controleur.monControleurPartie, so the ControleurPartie sized
			// rows*columns must exist before this loop, as it does above. positionCarte counts
			// from 0 to rows*columns-1, row by row. In a 3x4 grid, row 2 column 3 is (2-1)*4 +
			// (3-1) = 6.
			for(int j=1;j<=nbColonnes;j++){
				
				/**Affiche une case*/
				new Case(jpanLigne, j);
				
				/**Récupération du numeroCarte dans la liste*/
				int numCarte = plateauModele.retournerNumCarte(positionCarte);
				
			
				/**
				 * Instanciation d'un objet qui affichera les cartes
				 */
				new CarteVue(jpanLigne, jpanCases, i, j, positionCarte, numCarte);

				
				/**Envoi du numéro de carte au contrôleur*/
				Controleur.monControleurPartie.creerCarteModele(positionCarte, numCarte);
				
				/**Incrémente le numéro de carte*/
				positionCarte++;
			}
			// The row is added only after its cards. While they are built, jpanCases holds just
			// the finished rows, and CarteVue reads that count as the 0-based row.
			jpanCases.add(jpanLigne);
		}	
		
		// Higher layers paint on top: background at 0, cards at 1, bar at 2, and the hidden
		// computer, loss and win overlays at 3.
		jpanPlateau.add(jpanOrdi,new Integer(3));
		jpanPlateau.add(jpanPerdu,new Integer(3));
		jpanPlateau.add(jpanGagne,new Integer(3));
		jpanPlateau.add(jpanBarre,new Integer(2));
		jpanPlateau.add(jpanCases,new Integer(1));
		jpanPlateau.add(jpanFond,new Integer(0));
		
		jifJeu.add(jpanPlateau);
		
			
	}
	
	
	private void chargerImageDeFond(JPanel jpanFond){
		
		/**Récupere une image et l'affiche*/
		ImageIcon iconeFond = new ImageIcon("media/plateau1.jpg");
		JLabel labelImageFond = new JLabel(iconeFond);
		labelImageFond.setBounds(0,0,iconeFond.getIconWidth(),iconeFond.getIconHeight());
		jpanFond.add(labelImageFond,new Integer(Integer.MIN_VALUE));

	}
	
}
