package memory.vue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import memory.controleur.Controleur;
import memory.controleur.ControleurNouvellePartie;

/**Classe qui crée la fenêtre pour permettre de sélectionner un niveau*/
public class FenetreChargerNiveau extends JDialog implements ActionListener{

	/**Instance de la fenêtre parent*/
	private FenetrePrincipale parentPartie;

	/**ButtonGroup des boutons RadioButton*/
	private ButtonGroup bgNiveau;
	
	/**Constructeur */
	public FenetreChargerNiveau(FenetrePrincipale parent){
		// The dialog is modal. setVisible(true) at the end of this constructor blocks until
		// actionPerformed disposes the dialog or the user closes it.
		super(parent,true);
		parentPartie = parent;
		setTitle("Menu");
		
		/** Récupération des données XML*/	
		int[][] tabNiveaux = Controleur.monControleurXML.chargerDonnees();
				
		/**Paramètre le layout principal */
		getContentPane().setLayout(new FlowLayout());

		/**Création d'un nouveau ButtonGroup, pour les boutons RadioButton*/
		bgNiveau = new ButtonGroup();
		
		/**Création d'un nouveau panel*/
		JPanel panTresFacile = new JPanel();
		panTresFacile.setBackground(Color.WHITE);
		panTresFacile.setPreferredSize(new Dimension(540, 60));
		panTresFacile.setBorder(BorderFactory.createTitledBorder("Difficulté Très Facile"));
		
		/**Ajout d'un JRadioButton dans le ButtonGroup et le panel*/
		JRadioButton radioNiveauTF = new JRadioButton("Très Facile 1");
		// Each mnemonic encodes difficulty*100 + level, and actionPerformed decodes it. So 101 is
		// difficulty 1, level 1. The value also serves as the button's keyboard mnemonic.
		radioNiveauTF.setMnemonic(101);
		radioNiveauTF.setName("facile");
		// This button is preselected so the group always has a selection when OK is pressed.
		radioNiveauTF.setSelected(true);
		radioNiveauTF.setBackground(Color.WHITE);
		bgNiveau.add(radioNiveauTF);
		panTresFacile.add(radioNiveauTF);
			
		/**Boucle créant autant de boutons radio que possible*/
		for(int i=2;i<=tabNiveaux[0][1];i++)
		{
			// tabNiveaux[0][1] is the level count for this difficulty. Level 1 is always made
			// above, so the loop starts at 2, and a count below 2 adds nothing. Rows 1 to 3 serve
			// the other difficulties, so tabNiveaux needs at least four rows of two columns.
			JRadioButton radioNiveau = new JRadioButton("Très Facile " + i);
			radioNiveau.setMnemonic(100+i);
			radioNiveau.setBackground(Color.WHITE);
			bgNiveau.add(radioNiveau);
			panTresFacile.add(radioNiveau);
		}

		
		/**Idem pour la difficulté 2 */
		JPanel panFacile = new JPanel();
		panFacile.setBackground(Color.WHITE);
		panFacile.setPreferredSize(new Dimension(540, 60));
		panFacile.setBorder(BorderFactory.createTitledBorder("Difficulté Facile"));
		
		JRadioButton radioNiveauF = new JRadioButton("Facile 1");
		radioNiveauF.setMnemonic(201);
		radioNiveauF.setBackground(Color.WHITE);
		bgNiveau.add(radioNiveauF);
		panFacile.add(radioNiveauF);
		
		for(int i=2;i<=tabNiveaux[1][1];i++)
		{
			JRadioButton radioNiveau = new JRadioButton("Facile " + i);
			radioNiveau.setMnemonic(200+i);
			radioNiveau.setBackground(Color.WHITE);
			bgNiveau.add(radioNiveau);
			panFacile.add(radioNiveau);
		}

		
		/**Idem pour la difficulté 3 */
		JPanel panNormale = new JPanel();
		panNormale.setBackground(Color.WHITE);
		panNormale.setPreferredSize(new Dimension(540, 60));
		panNormale.setBorder(BorderFactory.createTitledBorder("Difficulté Normale"));
		
		JRadioButton radioNiveauN = new JRadioButton("Normale 1");
		radioNiveauN.setMnemonic(301);
		radioNiveauN.setBackground(Color.WHITE);
		bgNiveau.add(radioNiveauN);
		panNormale.add(radioNiveauN);
		
		for(int i=2;i<=tabNiveaux[2][1];i++)
		{
			JRadioButton radioNiveau = new JRadioButton("Normale " + i);
			radioNiveau.setMnemonic(300+i);
			radioNiveau.setBackground(Color.WHITE);
			bgNiveau.add(radioNiveau);
			panNormale.add(radioNiveau);
		}
		
		/**Idem pour la difficulté 4*/
		JPanel panDifficile = new JPanel();
		panDifficile.setBackground(Color.WHITE);
		panDifficile.setPreferredSize(new Dimension(540, 60));
		panDifficile.setBorder(BorderFactory.createTitledBorder("Difficulté Difficile"));
		
		JRadioButton radioNiveauD = new JRadioButton("Difficile 1");
		radioNiveauD.setMnemonic(401);
		radioNiveauD.setBackground(Color.WHITE);
		bgNiveau.add(radioNiveauD);
		panDifficile.add(radioNiveauD);
		
		for(int i=2;i<=tabNiveaux[3][1];i++)
		{
			JRadioButton radioNiveau = new JRadioButton("Difficile " + i);
			radioNiveau.setMnemonic(400+i);
			radioNiveau.setBackground(Color.WHITE);
			bgNiveau.add(radioNiveau);
			panDifficile.add(radioNiveau);
		}

		/**Ajout des différents panels*/
		getContentPane().add(panTresFacile);
		getContentPane().add(panFacile);
		getContentPane().add(panNormale);
		getContentPane().add(panDifficile);
		
		/**Ajoute un bouton OK*/
		JPanel buttonPane = new JPanel();
		JButton button = new JButton("OK");
		buttonPane.add(button);
		button.addActionListener(this);
		getContentPane().add(buttonPane, BorderLayout.SOUTH);

		/**Affiche dans une boite de dialogue*/
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		pack();
		// setSize comes after pack, so the fixed 550x350 replaces the packed size and the centring
		// below uses it.
		setSize(550,350);
		/**Récupère la taille de la fenêtre parent*/
        Dimension  parentSize = parent.getSize(); 
		// This centres the dialog on the parent. A parent at (100,50) sized 800x600 gives x
		// 100+400-275 = 225 and y 50+300-175 = 175.
		Point p = parent.getLocation(); 
		
		/**Taille de la fenêtre de la boite de dialogue*/
		Dimension tailleJdialog = this.getSize();

		/**Place la boite au centre de la fenêtre principale*/
		setLocation(p.x+ parentSize.width/2 - tailleJdialog.width/2 , 
                    p.y+ parentSize.height/2 - tailleJdialog.height/2);
		setVisible(true);
	}
	
	/**Méthode qui se déclenche au clic du bouton OK*/
	public void actionPerformed(ActionEvent e){
		
		/**Récupère le niveau de difficulté et le niveau sélectionné */
		int niveaux;
		// The first digit is the difficulty and the rest is the level: 203 gives difficulte 2,
		// niveau 3. Levels must stay below 100, or the value runs into the next difficulty:
		// 2*100+100 reads as 3, 0.
		niveaux = bgNiveau.getSelection().getMnemonic();
		String niveauxStr = String.valueOf(niveaux);
		int difficulte = Integer.parseInt(niveauxStr.substring(0,1));
		int niveau = Integer.parseInt(niveauxStr.substring(1,niveauxStr.length()));

		
		System.out.println("Charger, niveau : " + difficulte + "n :" + niveau);
		// This replaces the static controller for the new game.
		Controleur.monControleurNouvellePartie = new ControleurNouvellePartie(parentPartie, difficulte, niveau,0);
	
		this.setVisible(false);
		// Disposing lets the modal setVisible in the constructor return.
		dispose();
	}
	


}
