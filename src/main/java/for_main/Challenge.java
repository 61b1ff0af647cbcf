package for_main;

import java.util.ArrayList;
import java.util.List;

//chellanger  हा ग्रीड मध्ये दिसणारे initial seach details नोंदवतो 
public class Challenge {

	private String userName;
	private String mainTimer;
	private String time1;
	private String time2;
	private String whiteFor;
	private String position;
	private String tournament;
	private String tournamentType;
	private String category;
	private String rounds;
	private String place;
	private String country;
	
	//तो ग्रीड मध्ये पाठवला जाताना बाकी सर्व details ला अडव्हाइजिंग डिलिमिटीर  च्या स्वरूपात तो तयार करतो
	@Override
	public String toString(){
		// This field order fixes the indexes 0 to 11 read back in
		// get_info_by_challengeDetails_in_textFormat, so change both together. Values must not
		// contain a backtick, or the later fields shift.
		return getUserName() + '`' + getMainTimer() + '`' + getTime1() + '`' + getTime2() + '`' + getWhiteFor() +  '`' + getPosition() + '`' + getTournament() + '`' + getTournamentType() + '`' + getCategory() + '`' + getRounds() + '`' + getPlace() + '`' + getCountry();
	}
	
	//challenger ची तुम्ही दुसरा challenger सोबत तुलना कसा याल तो ठेवला आहे 
	@Override
	public boolean equals(Object obj) {
		// Only userName decides equality, so two challenges from the same user match whatever
		// their other details are.
		Challenge other = (Challenge) obj;
		return other.getUserName().equals(getUserName());
	}

	// Equal challenges share the hash of their user name.
	@Override
	public int hashCode() {
		return getUserName().hashCode();
	}
	

	public Challenge(){
		clear();
	}
	
	//सर्व details रिकामे करतो
	public void clear(){
		// Fields start as empty strings, so toString never prints "null" unless a setter is given
		// null.
		userName = mainTimer = time1 = time2 = whiteFor = position = tournament = tournamentType = category = rounds = place = country = "";
	}
	
	//जेंव्हा call केला जाईल तेंव्हा अडव्हाइजिंग डिलिमिटर हा वेगवेगळा करून delimitar विरहीत स्वरूपामध्ये तुम्हाला तो दिला जातो
	public static String get_info_by_challengeDetails_in_textFormat(String details, String name) {

		List<String> items = new ArrayList<String>();
		String token = "";
		// An empty string gives one empty item, and two adjacent backticks give an empty item
		// between them.
		for (int i = 0; i < details.length(); i++) {

			if (!details.substring(i, i + 1).equals("`")) {
				token += details.substring(i, i + 1);
			} else {
				items.add(token);
				token = "";
			}
		}
		
		// संपूर्ण string ऍड करा those ना कारण तुमच शेवटचा delimeter नाही आला
		items.add(token);

		// "player1" reads the userName slot. Unknown names return null, and a string with fewer
		// than twelve fields throws IndexOutOfBoundsException for the later names.
		switch (name) {
		case "player1":
			return items.get(0);
		case "mainTimer":
			return items.get(1);
		case "time1":
			return items.get(2);
		case "time2":
			return items.get(3);
		case "whiteFor":
			return items.get(4);
		case "position":
			return items.get(5);
		case "tournament":
			return items.get(6);
		case "tournamentType":
			return items.get(7);
		case "category":
			return items.get(8);
		case "rounds":
			return items.get(9);
		case "place":
			return items.get(10);
		case "country":
			return items.get(11);
		}
		// in case of error
		return null;

	}

	//getters
	public String getUserName() {
		return userName;
	}

	public String getMainTimer() {
		return mainTimer;
	}

	public String getTime1() {
		return time1;
	}

	public String getTime2() {
		return time2;
	}

	public String getWhiteFor() {
		return whiteFor;
	}

	public String getPosition() {
		return position;
	}

	public String getTournament() {
		return tournament;
	}

	public String getTournamentType() {
		return tournamentType;
	}

	public String getCategory() {
		return category;
	}

	public String getRounds() {
		return rounds;
	}

	public String getPlace() {
		return place;
	}

	public String getCountry() {
		return country;
	}

	//setters
	public void setuserName(String userName) {
		this.userName = userName;
	}

	public void setmainTimer(String mainTimer) {
		this.mainTimer = mainTimer;
	}

	public void setTime1(String time1) {
		this.time1 = time1;
	}

	public void setTime2(String time2) {
		this.time2 = time2;
	}

	public void setWhiteFor(String whiteFor) {
		this.whiteFor = whiteFor;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setTournament(String tournament) {
		this.tournament = tournament;
	}

	public void setTournamentType(String tournamentType) {
		this.tournamentType = tournamentType;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setRounds(String rounds) {
		this.rounds = rounds;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
