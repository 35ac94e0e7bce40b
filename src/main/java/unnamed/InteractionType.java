/*
 * Enum of interaction kinds whose toString returns its string value, so INVITATION_ACCEPTED prints
 * "invitationAccept".
 */
package unnamed;

public enum InteractionType {
	CLICK("click"), INVITATION_ACCEPTED("invitationAccept");

	public String interactionType;

	InteractionType(String interactionType) {
		this.interactionType = interactionType;
	}

	@Override
	public String toString() {
		return interactionType;
	}
}
