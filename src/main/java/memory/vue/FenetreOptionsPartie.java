/*
 * Shows a modal dialog offering two card themes, each with a radio button and a preview image.
 * When OK is pressed, it stores the chosen theme number in the shared static MemoryModele.theme.
 * Each radio button's mnemonic carries its theme number. As in the new-game dialog, the
 * constructor centres the window on the main frame and blocks in setVisible(true) until the dialog
 * is disposed.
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

import memory.modele.MemoryModele;

public class FenetreOptionsPartie extends JDialog implements ActionListener {

	private FenetrePrincipale parentPartie;
	private ButtonGroup bgTheme;
	
	public FenetreOptionsPartie(FenetrePrincipale parent) {
		super(parent, true);
		parentPartie = parent;
		setTitle("Options");
		
		// 1. Création du conteneur de niveau top
		getContentPane().setLayout(new FlowLayout());

		// A single group spans both theme panels, so only one theme can be chosen.
		bgTheme = new ButtonGroup();
		
		// définir la portion de code permettant de choisir le thème des cartes
		
		JPanel panTheme1 = new JPanel();
		panTheme1.setBackground(Color.WHITE);
		panTheme1.setPreferredSize(new Dimension(540, 180));
		panTheme1.setBorder(BorderFactory.createTitledBorder("Thème 1"));

		JRadioButton radioNiveauT1 = new JRadioButton("Choisir ce thème de carte : ");
        radioNiveauT1.setMnemonic(1);
        radioNiveauT1.setSelected(true);
        radioNiveauT1.setBackground(Color.WHITE);
		
        bgTheme.add(radioNiveauT1);
        panTheme1.add(radioNiveauT1);
		// The path is resolved against the working directory; if the file is not there the label
		// shows no picture.
		ImageIcon iconeTheme1 = new ImageIcon("media/theme1.jpg");
		JLabel labelTheme1 = new JLabel(iconeTheme1);
		panTheme1.add(labelTheme1);
		getContentPane().add(panTheme1);
		
		JPanel panTheme2 = new JPanel();
		panTheme2.setBackground(Color.WHITE);
		panTheme2.setPreferredSize(new Dimension(540, 180));
		panTheme2.setBorder(BorderFactory.createTitledBorder("Thème 2"));

		JRadioButton radioNiveauT2 = new JRadioButton("Choisir ce thème de carte : ");
		radioNiveauT2.setMnemonic(2);
		radioNiveauT2.setSelected(true);
		radioNiveauT2.setBackground(Color.WHITE);
        
        // Theme 1 is already the group's selection, so ButtonGroup.add clears this preselected
        // button and theme 1 stays the default.
        bgTheme.add(radioNiveauT2);
        panTheme2.add(radioNiveauT2);
        ImageIcon iconeTheme2 = new ImageIcon("media/theme2.jpg");
        JLabel labelTheme2 = new JLabel(iconeTheme2);
		panTheme2.add(labelTheme2);
		getContentPane().add(panTheme2);
		
		// ajout bouton de gestion
		JPanel buttonPane = new JPanel();
        JButton button = new JButton("OK");
        buttonPane.add(button);
        button.addActionListener(this);
        getContentPane().add(buttonPane, BorderLayout.SOUTH);
        
        // gestion des parametres de la fenetre JDialog
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		pack();
		setSize(550, 450);
       
		 // Déterminer le point où placer le JDialog
        Dimension parentSize = parent.getSize(); 
        Point p = parent.getLocation(); 
        Dimension tailleJdialog = getSize();
        // With the parent at (0, 0) and 800x600, and the dialog at 550x450, the dialog lands at x
        // = 400 - 275 = 125 and y = 300 - 225 = 75.
        setLocation(p.x + parentSize.width / 2- tailleJdialog.width / 2, p.y + parentSize.height / 2- tailleJdialog.height / 2);
        
        // on affiche la fenetre d'options
        setVisible(true); 
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// The mnemonic, 1 or 2, is the theme number.
		int numTheme = bgTheme.getSelection().getMnemonic();
		MemoryModele.theme = numTheme;
		setVisible(false);
		dispose();
	}
}
