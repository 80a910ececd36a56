/*
 * Shows a modal dialog where the player picks a game mode and one of four difficulty levels, then
 * starts a game when OK is pressed. The constructor builds both panels, centres the dialog on the
 * main window and shows it. Because the dialog is modal, setVisible(true) blocks the caller until
 * the dialog is disposed. On OK, actionPerformed reads the selected radio button's mnemonic as the
 * difficulty and the combo box index as the mode, then either refuses the choice or hands it to a
 * new ControleurNouvellePartie stored in Controleur.
 */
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import memory.controleur.Controleur;
import memory.controleur.ControleurNouvellePartie;

public class FenetreNouvellePartie extends JDialog implements ActionListener {

	private JLabel lblModeJeu, lblDifficulte;
	private JTextField nom, taille;
	private JComboBox jcmbModeJeu, cheveux;
	private JRadioButton radioDifficulte1, radioDifficulte2, radioDifficulte3, radioDifficulte4;
	private ButtonGroup bgDifficulte;
	private FenetrePrincipale parentPartie;
	
	public FenetreNouvellePartie(FenetrePrincipale parent) {
		// Passing true makes the dialog modal, so the main window takes no input while it is open.
		super(parent, true);
		parentPartie = parent;
		setTitle("Menu");
		
		// 1. Création du content pane de niveau top
		getContentPane().setLayout(new FlowLayout());

		// définir la portion de code permettant de gérer le mode de jeu 
		
		JPanel panModeJeu = new JPanel();
		panModeJeu.setBackground(Color.WHITE);
		panModeJeu.setPreferredSize(new Dimension(540, 60));
		panModeJeu.setBorder(BorderFactory.createTitledBorder("Mode de jeu"));
		
		lblModeJeu = new JLabel("Selectionnez le mode de jeu");
		jcmbModeJeu = new JComboBox();
		// The order of the items fixes the index read in actionPerformed: 0 is solo, 1 is two
		// players, 2 is against the computer.
		jcmbModeJeu.addItem("Partie seul");
		jcmbModeJeu.addItem("Partie à deux joueurs");
		jcmbModeJeu.addItem("Partie contre l'ordinateur");
		panModeJeu.add(lblModeJeu);
		panModeJeu.add(jcmbModeJeu);
		
		// définir la portion de code qui gère la difficulté de la partie
		JPanel panDifficulte = new JPanel();
		panDifficulte.setBackground(Color.WHITE);
		panDifficulte.setPreferredSize(new Dimension(540, 60));
		panDifficulte.setBorder(BorderFactory.createTitledBorder("Niveau de difficulté"));
		
		lblDifficulte = new JLabel("Selectionnez le niveau de difficulté");
		radioDifficulte1 = new JRadioButton("Très Facile");
		// The mnemonic doubles as the difficulty value, 1 to 4, that actionPerformed reads back
		// through the button group.
		radioDifficulte1.setMnemonic(1);
		radioDifficulte2 = new JRadioButton("Facile");
		radioDifficulte2.setMnemonic(2);
		radioDifficulte3 = new JRadioButton("Normal");
		radioDifficulte3.setMnemonic(3);
		// Normal is selected before being added to the group, which has no selection yet, so it
		// becomes the group's selection and OK always has a value to read.
		radioDifficulte3.setSelected(true);
		radioDifficulte4 = new JRadioButton("Difficile");
		radioDifficulte4.setMnemonic(4);
		
		radioDifficulte1.setBackground(Color.WHITE);
		radioDifficulte2.setBackground(Color.WHITE);
		radioDifficulte3.setBackground(Color.WHITE);
		radioDifficulte4.setBackground(Color.WHITE);
		
		bgDifficulte = new ButtonGroup();
		bgDifficulte.add(radioDifficulte1);
		bgDifficulte.add(radioDifficulte2);
		bgDifficulte.add(radioDifficulte3);
		bgDifficulte.add(radioDifficulte4);

		panDifficulte.add(lblDifficulte);
		panDifficulte.add(lblDifficulte);
		panDifficulte.add(radioDifficulte1);
		panDifficulte.add(radioDifficulte2);
		panDifficulte.add(radioDifficulte3);
		panDifficulte.add(radioDifficulte4);
		
		getContentPane().add(panModeJeu);
		getContentPane().add(panDifficulte);
		getContentPane().setBackground(Color.WHITE);
		
		// ajout bouton de gestion
		JPanel buttonPane = new JPanel();
        JButton button = new JButton("OK");
        buttonPane.add(button);
        button.addActionListener(this);
        getContentPane().add(buttonPane, BorderLayout.SOUTH);
        
        // gestion des parametres de la fenetre JDialog
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		pack();
		// The fixed size replaces the one computed by pack(), and it must be set before the
		// centring below, which reads getSize().
		setSize(550, 300);
       
		 // Déterminer le point où placer le JDialog
        Dimension parentSize = parent.getSize(); 
        Point p = parent.getLocation(); 
        Dimension tailleJdialog = getSize();
        // Centres the dialog on the parent: with the parent at (100, 50) and 800x600, and the
        // dialog at 550x300, x = 100 + 400 - 275 = 225 and y = 50 + 300 - 150 = 200.
        setLocation(p.x + parentSize.width / 2- tailleJdialog.width / 2, p.y + parentSize.height / 2- tailleJdialog.height / 2);

        // on affiche la fenetre de nouvelle partie
        setVisible(true); 
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		int difficulte = bgDifficulte.getSelection().getMnemonic();
		System.out.println("difficulte :" + bgDifficulte.getSelection().getMnemonic());
		int modeJeu = jcmbModeJeu.getSelectedIndex();
		System.out.println("MODE DE JEU           : " + modeJeu);
		// Index 1 only shows a message and leaves the dialog open for another choice; index 0 or 2
		// starts the game at level 1, the third argument, and then closes the dialog.
		if(modeJeu == 1) {
			JOptionPane.showMessageDialog(null, "Ce mode de jeu n'est pas encore disponible.", "Memory Smiley - 2008/2009", JOptionPane.INFORMATION_MESSAGE);
		} else {
			// on va commencer un partie
			Controleur.monControleurNouvellePartie = new ControleurNouvellePartie(parentPartie, difficulte, 1, modeJeu);
			setVisible(false);
			dispose();
		} 
	}
}
