/*
 * Wraps one ContactData value. equals, hashCode and toString all work from that field, so two
 * actions holding equal data are equal.
 */
package unnamed;

public final class InsertPhoneAction {

	public final ContactData phoneInputUiModel;

	public InsertPhoneAction(final ContactData phoneInputUiModel) {
		this.phoneInputUiModel = phoneInputUiModel;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this != obj) {
			if (obj instanceof InsertPhoneAction) {
				// The field must be non-null, because equals and hashCode call methods on it
				// directly.
				if (phoneInputUiModel.equals(((InsertPhoneAction) obj).phoneInputUiModel)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return phoneInputUiModel.hashCode();
	}

	@Override
	public final String toString() {
		return "InsertPhone(phoneInputUiModel=" + phoneInputUiModel + ")";
	}
}
