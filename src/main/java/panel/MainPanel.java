/*
 * Builds a centred label, text box and two buttons, then show() keeps redrawing the panel until
 * componentAction sets end_. Pressing the OK button checks the text for length, forbidden
 * characters and emptiness; a failed check opens a dialog and the loop keeps running. On success
 * the result is the original trimmed text if unchanged, otherwise the new text with a trailing
 * backspace marker unless endMark_ is false. Any other button ends the loop with a null result.
 */
package panel;

import ralrarex.android.panel.Button;
import ralrarex.android.panel.Component;
import ralrarex.android.panel.FepPanel;
import ralrarex.android.panel.Label;
import ralrarex.android.panel.TextBox;
import ralrarex.android.ui.Dialog;
import ralrarex.android.util.Language;
import ralrarex.android.util.StringUtil;

import system.RalrarexText;

/**
 * 名前を入力するパネル。
 */
public class MainPanel extends FepPanel {

	private Label   label;
	private TextBox txtBox;	
	private Button  okButton;
	private Button  backButton;	
	public  String  result_;	
	private boolean end_;
	/**
	 * Default forbidden characters, replaced wholesale by setProhibition.
	 */
	private char [] prohibition_ = new char [] {'/','|','<','>'};
	private int maxLength_;
	public  String  originalText_;
	public  String  defaultText_;
	private String  itemName_ = RalrarexText.LT("名前");
	private boolean endMark_  = true;
	
	public MainPanel() {
		
	}

    public MainPanel(String lbl, String txt) {
    	init(lbl, txt, 14);
    }

    public MainPanel(String lbl, String txt, int maxLength) {
    	init(lbl, txt, maxLength);    	    	
    }
    
    private void init(String lbl, String txt, int maxLength) {
    	originalText_ = txt.trim();
    	maxLength_ = maxLength;
    	label      = new Label (lbl);
		txtBox     = new TextBox (originalText_, 20, 1, 0);
		okButton   = new Button (RalrarexText.LT("決定"));
		backButton = new Button (RalrarexText.LT("戻る"));
		// Read back from the text box so componentAction can tell whether the user changed the
		// text.
		defaultText_ = txtBox.getText();
        
    	// コンポーネントを配置。
    	setLayoutManager(null);
    	label.setLocation     (getWidth()/2-label.getWidth()/2,    getHeight()/2-label.getHeight()-16);
    	txtBox.setLocation    (getWidth()/2-txtBox.getWidth()/2,   getHeight()/2-16+4); 		
    	// The two buttons sit 4 pixels either side of the vertical centre line, just below the
    	// text box.
    	okButton.setLocation  (getWidth()/2-okButton.getWidth()-4, getHeight()/2+txtBox.getHeight()-16+8); 
    	backButton.setLocation(getWidth()/2+4,                     getHeight()/2+txtBox.getHeight()-16+8); 

    	add(label);  		
    	add(txtBox);  		
    	add(okButton);
    	add(backButton);
        setComponentListener(this);
    }
	
	/**
	 * 表示。
	 */
	public String show () {
		FepPanel.Display.setCurrent(this);

		// ソフトラベルを設定する。
		setSoftLabel(0,"");
		setSoftLabel(1,"");
		
		// 入力が終わるまで待つ。
		end_ = false;
		while (!end_) {
			super.show();
			try{
				Thread.sleep(1);
			}catch(java.lang.InterruptedException e){}
			Thread.yield();
		}
		return result_;
	}
    
	/*
	 * コンポーネントのアクションを処理する。
	 */
    public void componentAction (Component comp, int action, int count) {
    	// アクションがボタンが押されたか
    	if (action == 1) {
    		// ボタンの種類を選択。
    		if (comp == okButton) {
    			
        		// Newlines become spaces before any check, so multi-line input is judged as one
        		// line.
        		String text = txtBox.getText().replace('\n',' ');
				int error = 0;

				// Later checks overwrite earlier codes: text that is too long and also holds '/'
				// gets code 2, so the forbidden-character dialog is shown.
				if (getStringLength(text) > maxLength_){
					//文字数が最大文字数を超えている。
					error = 1;
				}
				
				for (int i = 0; i < prohibition_.length; i++) {
					if (text.indexOf(prohibition_[i]) != -1) {
						//入力禁止文字が含まれている。
						error = 2;
						break;
					}	
				}
				
				if (text.length() == 0) {
					//未入力。
					error = 3;
				}
				
				if(error==0){
    				result_ = text;
					// Unchanged text returns the trimmed constructor text with no marker.
					if(result_.equals(defaultText_)){
    					result_ = originalText_;
    				}else{
    					result_ = result_+"\b";
    				}
					// For example, changed text "Taro" becomes "Taro\b" and, with endMark_ false,
					// "Taro" again.
					if(endMark_==false && result_.endsWith("\b")){
						result_ = result_.substring(0,result_.length()-1);
					}
    				end_=true;
    			}else if(error==1){
					// With the default limit of 14 the Japanese message says 7 full-width
					// characters; other languages show 14.
					int max = maxLength_;
					if(Language.japanese()){
						max /= 2;
					}
    				Dialog dg = new Dialog (1,"\uff92\uff6f\uff7e\uff70\uff7c\uff9e");
    				dg.setText(StringUtil.replace(RalrarexText.LT("全角<0>文字以内にして下さい"),String.valueOf(max)));
    				
    				dg.show ();
    			}else if(error==2){
    				Dialog dg = new Dialog (1,"\uff92\uff6f\uff7e\uff70\uff7c\uff9e");
    				String words = "";
    				// Joins the forbidden characters with single spaces, giving "/ | < >" for the
    				// defaults.
    				for (int i = 0; i < prohibition_.length; i++) {
						if (words.length() > 0) {
							words += " ";
						}
						words += prohibition_[i];
					}
    				dg.setText(StringUtil.replace(RalrarexText.LT("システムの都合上 <0> は使えません"),words));
    				dg.show ();
    			}else if(error==3){
    				Dialog dg = new Dialog (1,"\uff92\uff6f\uff7e\uff70\uff7c\uff9e");
    				dg.setText(StringUtil.replace(RalrarexText.LT("<0>を入力して下さい"),itemName_));
    				dg.show ();
    			}
    	    }else {
    	    	// Any button other than okButton ends input with a null result.
    	    	result_ = null;
    			end_=true;
    		}
    	}
    }
    
    /**
     * 入力禁止文字を設定する。
     * @param array 入力禁止文字の配列。null の場合は、入力禁止文字なしとなる。
     */
    public void setProhibition(char [] array) {
    	// A null array leaves an empty list, so the forbidden-character check never fires;
    	// otherwise the caller's array is copied.
    	if (array == null) {
    		prohibition_ = new char [0];
    	} else {
    		prohibition_ = new char [array.length];
    		System.arraycopy(array, 0, prohibition_, 0, array.length);
    	}
    }
    
    /*
     * 入力項目名を設定する。
     */
    public void setItemName(String name) {
    	itemName_ = name;
    }
    
    /*
     * 入力の終了マーク。
     */
    public void setEndMark(boolean b){
    	endMark_ = b;
    }
}
