page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
0
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
1
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
2
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
3
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
4
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
5
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
6
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
7
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
8
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
9
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
plus
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
minus
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
on
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
point
  rotate: false
  xy: 0, 0
  size: 48, 72
  orig: 48, 72
  offset: 0, 0
  index: -1
0small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
1small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
2small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
3small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
4small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
5small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
6small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
7small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
8small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
9small
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
plussmall
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
minussmall
  rotate: false
  xy: 0, 0
  size: 20, 28
  orig: 20, 28
  offset: 0, 0
  index: -1
onsmall
  rotate: false
  xy: 0, 0
  size: 14, 28
  orig: 14, 28
  offset: 0, 0
  index: -1
pointsmall
  rotate: false
  xy: 0, 0
  size: 8, 28
  orig: 8, 28
  offset: 0, 0
  index: -1
poursmall
  rotate: false
  xy: 0, 0
  size: 24, 28
  orig: 24, 28
  offset: 0, 0
  index: -1
