/*
 * Immutable value of four int ids, with equality, hashing and text all built from the four fields.
 */
package app.billing.plan;

public final class UserReviewRes {

    public final int nameRes;

    public final int locationRes;

    public final int commentRes;

    public final int avatarRes;

    public UserReviewRes(int nameRes, int locationRes, int commentRes, int avatarRes) {
        super();
        this.nameRes = nameRes;
        this.locationRes = locationRes;
        this.commentRes = commentRes;
        this.avatarRes = avatarRes;
    }

    /**
     * Equal only to another UserReviewRes whose four ids all match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserReviewRes)) {
            return false;
        }
        UserReviewRes review = (UserReviewRes) other;
        if (nameRes != review.nameRes) {
            return false;
        }
        if (locationRes != review.locationRes) {
            return false;
        }
        if (commentRes != review.commentRes) {
            return false;
        }
        return avatarRes == review.avatarRes;
    }

    public final int hashCode() {
        // Combines the fields in base 31, with avatarRes added last. For ids 1, 2, 3, 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
        return Integer.hashCode(avatarRes)
               + ((Integer.hashCode(nameRes) * 31 + locationRes) * 31 + commentRes) * 31;
    }

    public final String toString() {
        // Prints as UserReview(nameRes=1, locationRes=2, commentRes=3, avatarRes=4) for those ids.
        return new StringBuilder("UserReview(nameRes=").append(
                                              nameRes).append(", locationRes=").append(locationRes).append(
                                              ", commentRes=").append(commentRes).append(", avatarRes=")
                                      .append(avatarRes).append(")").toString();
    }

}
