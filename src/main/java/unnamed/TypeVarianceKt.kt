package unnamed

class TypeParameterRenderer {
    companion object {
        /**
         * Renders [typeParameter] prefixed with its projection: "in ", "out ", or nothing when invariant.
         */
        fun render(typeParameter: TypeParameterInfo): String = buildString {
            // This depends on the enum order invariant, in, out; reordering that enum changes the
            // output.
            when (typeParameter.variance.ordinal) {
                0 -> Unit
                1 -> append("in ")
                2 -> append("out ")
                else -> throw NoWhenBranchMatchedException()
            }
            append(typeParameter.name)
        }
    }
}
