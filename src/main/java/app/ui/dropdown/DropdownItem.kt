/*
 * A dropdown entry that pairs a label with an int id. Two entries are equal only when both match,
 * and toString gives the name that ArrayAdapter shows.
 */
package app.ui.dropdown

class DropdownItem(val name: String, val id:Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownItem) return false

        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return name
    }


}
