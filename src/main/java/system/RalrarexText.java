/*
 * Turns Japanese UI strings into English ones for a game on Android. The lookup first asks the
 * Language helper for a translation. When none comes back and the device language isn't Japanese,
 * it falls back to a built-in table of Japanese and English pairs. Before the first table search,
 * the table's line breaks are rewritten in place. The overloads run the same lookup and then hand
 * the result and one replacement value to StringUtil.
 */
package system;

import ralrarex.android.util.Language;
import ralrarex.android.util.StringUtil;

/**
 * Holds only static state and methods, so the table and its conversion flag are shared by every
 * caller in the process.
 */
public class RalrarexText {

	/**
	 * Starts false and is set once the table's "\n" line breaks have been rewritten as "<br>".
	 * From then on the rewrite is skipped.
	 */
	private static boolean convertTranslateTable_ = false;

	/**
	 * Each row holds the Japanese source text at index 0 and its English text at index 1. Rows are
	 * matched in order, so for a repeated key such as "ﾒｯｾｰｼﾞ" only the first row is ever used.
	 * Entries are changed in place by LT, so after the first non-Japanese lookup no entry contains
	 * "\n".
	 */
	private static String[][] TRANSLATE_TABLE = {
		{"画面が広くなって<br>さらに<co=60,100,200>横回転</co>も<br>可能になりました!",
		"<po=c>The display area is now larger and can also be viewed in <co=3366ff>landscape mode</co>!"},
		{"無事に広告表示が解除されたようですね！",
		"You've successfully removed ads from the game!"},
		{"さらに、画面の回転に対応しました!!ﾒﾆｭｰ｢ｼｽﾃﾑ｣-｢設定変更｣から横回転のON/OFFが切り替えられます。",
		"You can also rotate the display if your device supports it! Toggle this on or off via \"System\" > \"Options.\""},
		{"画面も変わって新しい気分で<br>経営を進めていきましょう!",
		"Maybe the new display will offer fresh perspectives on the game! Enjoy!"},
		{"通信を許可し電波を確認して再起動してください。\n通信OFFの場合は一部の機能がご利用頂けない場合がございます。",
		"Please ensure connections are enabled, check your signal, and restart the app. Some features may be inaccessible with connections disabled."},
		{"メッセージ",
		"Message"},
		{"ﾒｯｾｰｼﾞ",
		"Message"},
		{"通信中",
		"Transmitting"},
		{"了解",
		"OK"},
		{"いらっしゃいませ",
		"Welcome!"},
		{"売り切れ",
		"Sold Out"},
		{"ﾌﾌﾌﾌ。\nどれにします",
		"Heh heh. Which do you want?"},
		{"通信に失敗しました",
		"A communication error occurred."},
		{"アイテムの購入",
		"Buy Items"},
		{"利用規約を読む(必読)",
		"Read Terms of Use (Required)"},
		{"規約に同意してﾏｰｹｯﾄへ移動",
		"Accept terms and go to Google Play."},
		{"購入後ｹﾞｰﾑを再開するとｹﾞｯﾄ",
		"Restart after purchase to claim items."},
		{"買いに行く",
		"Proceed"},
		{"規約に同意して買いに行く",
		"Accept terms and proceed"},
		{"報告",
		"Alert"},
		{"アイテムが無事に\n届きました",
		"Your purchase is here!"},
		{"どちらに入店しますか",
		"Select a Shop"},
		{"パンプキン商会",
		"Pumpkin Products"},
		{"チケットショップ",
		"Ticket Shop"},
		{"おっと…<br>本部との<co=60,100,200>通信に失敗</co>してしまいました。",
		"Oh, dear... We <co=60,100,200>can't seem to contact</co> corporate HQ."},
		{"電波や通信の状態を確認して<br>もう一回お店に来ると…",
		"Come back to the shop after checking your signal and communications status."},
		{"本来のステキな商品が陳列されますよ。",
		"Our usual impressive selection of products should be available to you then."},
		{"ということで…<br>またお待ちしています。",
		"We'll be waiting!"},
		{"ここは、世界的に見て超レアな<br>｢チケット｣を売るお店ですよ。",
		"Here we sell tickets--premium items not easily found anywhere else in the world."},
		{"なかなかの金額だからよく考えて買っていってくださいね。",
		"They're a bit pricey, so think carefully before buying, okay?"},
		{"フフフ。",
		"Heh heh."},
		{"フフフ<br>いらっしゃい。",
		"Welcome!"},
		{"あー、残念ながら<br>そちらは<co=60,100,200>売り切れ</co>です。<br>他の商品もご覧下さいませ。",
		"Ah, unfortunately we're <co=60,100,200>sold out</co> of that, but please have a look at our other offerings."},
		{"チケットが最大の<0>枚を超えてしまいます。",
		"You can't exceed <0> tickets."},
		{"おや、お目が高いですね。",
		"Ah, an excellent choice."},
		{"こちらは<co=60,100,200>現実のお金で購入する</co>ステキな商品です。",
		"This wonderful item can only be purchased with <co=60,100,200>actual, real-life money</co>."},
		{"ちびっこは、<co=60,100,200>保護者の方</co>に確認してから購入するようにして下さいね。フフフ。",
		"Children must check with a <co=60,100,200>parent or guardian</co> before making purchases."},
		{"これからいつでもお店はありますからいつでも来て下さいね。",
		"This shop will be open at all times now, so stop by anytime."},
		{"フフフ<br>また来てくださいね。",
		"Come again!"},
		{"<0>さん",
		"<0>"},
		{"ﾌﾟﾚｲ <0>時間<1>分",
		"Play time: <0> hr <1> min"},
		{"申請してみる",
		"Friend Request"},
		{"全国に散らばるユーザーを<br>フレンドとして最大<0>人まで<br>登録できます。<br>フレンドの合計ﾌﾟﾚｲ時間に<br>よって起動時にボーナスが<br>入ります。IDを聞いて友達<br>に申請してみましょう。",
		"You can register up to five<br>friends. You'll earn bonuses<br>at game startup based on their<br>total play time. Ask friends for<br>their IDs to add them."},
		{"ﾆｯｸﾈｰﾑ",
		"Nickname"},
		{"ﾆｯｸﾈｰﾑ ",
		"nickname"},
		{"ﾆｯｸﾈｰﾑを入力してください",
		"Enter a nickname."},
		{"空白以外で入力してください",
		"Nickname cannot include spaces."},
		{"利用できない文字があります",
		"Contains one or more unusable characters."},
		{"フレンドのID",
		"Friend's ID"},
		{"フレンドのID ",
		"friend's ID"},
		{"フレンドIDを入力してください",
		"Enter your friend's ID."},
		{"おめでとうございます!<br>新しい<co=60,100,200>フレンド</co>が登録されボーナスが入りました!",
		"Congratulations! You get a bonus for registering a new <co=60,100,200>friend</co>!"},
		{"一緒にプレイしていれば今後もボーナスが入っていきますよ!",
		"If you both continue playing, you'll earn more bonuses in the future!"},
		{"ちなみに<co=255,0,0>アプリは削除しないで</co>下さいね。削除するとフレンドが全部消えて戻せなくなってしまいます。",
		"By the way, <co=255,0,0>don't delete this app</co> or all of your friend data will be lost for good."},
		{"ゲームの前に",
		"Getting Started"},
		{"あなたのﾆｯｸﾈｰﾑを入力してね",
		"Please enter your nickname."},
		{"ここをタッチ",
		"Tap here"},
		{"※あとで変更できます※",
		"It can be changed later."},
		{"OK",
		"OK"},
		{"新しいﾆｯｸﾈｰﾑを入力してね",
		"Enter a new nickname."},
		{"<0>  <1>時間 <2>分",
		"<0>  <1> hr <2> min"},
		{"前回起動時",
		"Last Played"},
		{"累計",
		"Total:"},
		{"<0>時間<1>分", // <時>時間<分>分
		"<0> hr <1> min"},
		{"から申請があります。",
		"has sent a friend request."},
		{"他<0>件",
		"<0> other(s)"},
		{"フレンドを探す",
		"Find a friend"},
		{"ﾌﾚﾝﾄﾞ説明",
		"Help"},
		{"IDを教える",
		"Share ID"},
		{"あなたのIDはこちら(ﾀｯﾁしてね)",
		"Your ID (tap to share)"},
		{"検索はこちら",
		"Search here"},
		{"ここに入力",
		"Enter here"},
		{"検索",
		"Search"},
		{"確認",
		"Message"},
		{"承認まで時間がかかります",
		"Approval may take time."},
		{"申請する",
		"Request"},
		{"やめる",
		"Cancel"},
		{"に申請しました。",
		"Friend request sent to"},
		{"許可されるまでお待ちください",
		"Please wait for approval."},
		{"友達に知らせよう",
		"Message"},
		{"閉じる",
		"Close"},
		{"反映まで時間がかかります",
		"Updates may take time."},
		{"承認する",
		"Approve"},
		{"拒否する",
		"Decline"},
		{"フレンドの承認",
		"Friend Added"},
		{"フレンド増加",
		"New Friend"},
		{"<co=0070FF><0>さん</co><br>を承認しました。",
		"<co=0070FF><0></co><br>added."},
		{"ｹﾞｰﾑを進めるとﾎﾞｰﾅｽがあるかも",
		"You may receive bonuses."},
		{"※相手には通知されません※",
		"The player will not be notified."},
		{"削除する",
		"Delete"},
		{"もどる",
		"Back"},
		{"<0>さん\nを削除しますか?",
		"Delete<br><0>?"},
		{"フレンドについて",
		"About Friends"},
		{"ﾌﾚﾝﾄﾞﾎﾞｰﾅｽ(<0>分毎)",
		"Friend Bonus (every <0> min)"},
		{"ﾌﾚﾝﾄﾞから <co=254,233,1><0></co>時間<co=254,233,1><1></co>分 取得",
		"You got a friend bonus of <co=254,233,1><0></co> hr <co=254,233,1><1></co> min."},
		{"(最大)",
		"(Max)"},
		{"受け取る",
		"Claim"},
		{"また次回",
		"Next Time"},
		{"ﾌﾚﾝﾄﾞﾎﾞｰﾅｽGET",
		"Friend Bonus"},
		{"<co=0070FF>チケット<0>枚</co><br>入手できました。",
		"You got<br><co=0070FF><0> tickets</co>."},
		{"ﾌﾚﾝﾄﾞﾎﾞｰﾅｽ",
		"Friend Bonus"},
		{"フレンドが<co=254,233,1><0>人</co>増えました!",
		"New friends: <co=254,233,1><0></co>"},
		{"<co=0,128,255><0></co>さんが<br>ﾌﾚﾝﾄﾞになりました!",
		"You've added<br><co=0,128,255><0></co>!"},
		{"通信できませんでした。|設定を確認し時間を|おいて挑戦して下さい。&ﾌﾚﾝﾄﾞは<friend_max>人まで登録できます",
		"Transmission failed. Check your settings and try again later."},
		{"サポート専用\nｼｮｯﾌﾟｺｰﾄﾞを入力して下さい",
		"ｼｮｯﾌﾟｺｰﾄﾞを入力してください"},
		{"ｼｮｯﾌﾟｺｰﾄﾞ",
		"ｼｮｯﾌﾟｺｰﾄﾞ"},
		{"セーブデータを受信する",
		"セーブデータを受信する"},
		{"サポート専用\nお問合せｺｰﾄﾞを入力して下さい",
		"サポート専用\nお問合せｺｰﾄﾞを入力して下さい"},
		{"お問合せｺｰﾄﾞ",
		"お問合せｺｰﾄﾞ"},
		{"オススメアプリ情報",
		"Recommended Apps"},
		{"タイトル画面へ",
		"Go to Title Screen"},
		{"お友達にこのアプリを紹介",
		"Invite your friends!"},
		{"0Pは登録できません。",
		"You can't register 0 points."},
		{"<0>は登録できません。",
		"You can't register <0>."},
		{"ｱﾌﾟﾘのﾊﾞｰｼﾞｮﾝｱｯﾌﾟを行います",
		"ｱﾌﾟﾘのﾊﾞｰｼﾞｮﾝｱｯﾌﾟを行います"},
		{"全角<0>文字以内にして下さい",
		"Enter up to <0> characters."},
		{"システムの都合上 <0> は使えません",
		"The following characters cannot be used: <0>"},
		{"<0>を入力して下さい",
		"Please enter a <0>."},
		{"ﾒｯｾｰｼﾞ",
		"Message"},
		{"決定",
		"OK"},
		{"戻る",
		"Back"},
		{"名前",
		"name"},
	};

	/**
	 * Returns the translated string, or the input unchanged when neither source knows it. In
	 * Japanese mode only Language.translateText is consulted. Translations from the table have
	 * "<br>" where the source row had "\n".
	 */
	public static String LT(String text){
		String locText = Language.translateText(text);
		
		// This is a reference comparison, not equals. Any different String instance from
		// translateText counts as a translation. The same instance means "not found" and leads on
		// to the table.
		if (locText != text) {
			return locText;
		}
		else if (!Language.japanese()) {
			// The rewrite runs once, on the first non-Japanese call that gets this far. Later
			// lookups then compare against already-converted keys.
			if (!convertTranslateTable_){
				for (int i = 0; i < TRANSLATE_TABLE.length; ++i){
					for (int j = 0; j < TRANSLATE_TABLE[i].length; ++j) {
						// This rewrites keys and values alike. For example, "アイテムが無事に\n届きました"
						// becomes "アイテムが無事に<br>届きました", and its English value is unchanged because
						// it holds no "\n".
						TRANSLATE_TABLE[i][j] = StringUtil.replace(TRANSLATE_TABLE[i][j], "\n", "<br>");
					}
				}
				convertTranslateTable_ = true;
			}

			// The input gets the same "\n" to "<br>" rewrite so that it can match the converted
			// keys. Input already written with "<br>" matches as well. The unconverted original is
			// still what falls through to the final return.
			String checkText = StringUtil.replace(text, "\n", "<br>");
			for (int i = 0, maxi = TRANSLATE_TABLE.length; i < maxi; ++i){
				// The translation sits at column 1. The length check skips any row that has no
				// second entry rather than indexing past its end.
				int index = 1;
				// Matching is exact and case-sensitive, and trailing spaces count. So "ﾆｯｸﾈｰﾑ" and
				// "ﾆｯｸﾈｰﾑ " are separate rows with different results.
				if ((index < TRANSLATE_TABLE[i].length) && (TRANSLATE_TABLE[i][0].equals(checkText))){
					return TRANSLATE_TABLE[i][index];
				}
			}
		}
		return text;
	}

	/**
	 * Translation happens before the replacement, so the lookup sees the template key, such as
	 * "<0>を入力して下さい", not the text after substitution.
	 */
	public static String LT(String text, String replacement) {
		return StringUtil.replace(LT(text), replacement);
	}

	/**
	 * Converts the number with String.valueOf, so 5 becomes "5", then follows the same path as the
	 * String overload.
	 */
	public static String LT(String text, int replacement) {
		return StringUtil.replace(LT(text), String.valueOf(replacement));
	}
}
