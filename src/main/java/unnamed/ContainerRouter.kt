package unnamed

class ContainerRouter {
    companion object {
        /** The extra that carries the URL the container opens first. */
        const val START_URL_KEY = "START_URL"
    }
}
