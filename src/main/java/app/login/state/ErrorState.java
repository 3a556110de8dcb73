package app.login.state;

/**
 * Stateless singleton. Every ErrorState equals every other and all share one fixed hash, so equals
 * and hashCode stay consistent.
 */
public final class ErrorState extends AuthOutcome {
            public static final ErrorState INSTANCE = new ErrorState();

            @Override
            public String toString() {
                return "Error";
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof ErrorState);
            }

            @Override
            public int hashCode() {
                return -1208694244;
            }
        }
