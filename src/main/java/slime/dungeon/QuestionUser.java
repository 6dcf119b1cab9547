package slime.dungeon;

/**
 * What the player has been shown or asked once; written into the save by libGDX Json.
 */
public class QuestionUser {

	private boolean showIntro;
	private boolean askedUserReview;
	private boolean userGaveReview;

	public QuestionUser() {
	}

	public boolean isShowIntro() {
		return showIntro;
	}

	public void setShowIntro(boolean showIntro) {
		this.showIntro = showIntro;
	}

	public boolean isAskedUserReview() {
		return askedUserReview;
	}

	public void setAskedUserReview(boolean askedUserReview) {
		this.askedUserReview = askedUserReview;
	}

	public boolean isUserGaveReview() {
		return userGaveReview;
	}

	public void setUserGaveReview(boolean userGaveReview) {
		this.userGaveReview = userGaveReview;
	}
}
