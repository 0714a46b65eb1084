// Segment Traits' own setters and factory (putValue with the value first) copied over minified names; moved verbatim from IdentifyTraits.java, kept out of the build: the real com.segment.analytics.Traits (PropertyMap) has them.
    /**
     * Each call stores a fresh random UUID under anonymousId, so no two results share an id.
     */
    public static IdentifyTraits createWithAnonymousId() {
        IdentifyTraits identifyTraits = new IdentifyTraits(new NullableConcurrentMap());
        identifyTraits.putValue(UUID.randomUUID().toString(), "anonymousId");
        return identifyTraits;
    }

    public final void setAddress(AddressTraits addressTraits) {
        super.putValue(addressTraits, "address");
    }

    public final void setAvatar(String avatar) {
        super.putValue(avatar, "avatar");
    }

    /**
     * The date is stored as the string DateParser.format returns, not as a Date.
     */
    public final void setBirthday(Date date) {
        super.putValue(DateParser.format(date), "birthday");
    }

    public final void setEmail(String email) {
        super.putValue(email, "email");
    }

    public final void setFirstName(String firstName) {
        super.putValue(firstName, "firstName");
    }

    public final void setGender(String gender) {
        super.putValue(gender, "gender");
    }

    public final void setLastName(String lastName) {
        super.putValue(lastName, "lastName");
    }

    public final void setUserId(String userId) {
        super.putValue(userId, "userId");
    }

    // (AddressTraits)
        public final void setCity(String city) {
            super.putValue(city, "city");
        }

        public final void setState(String state) {
            super.putValue(state, "state");
        }

